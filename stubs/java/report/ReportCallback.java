// Stand-in for a Flurry analytics internal: report callback (declaration only; see README).
package report;

public class ReportCallback {
    public Object client;
    public Object endpoint;
    public Object sessionId;
    public Object requestBody;
}
