// Stand-in for a Flurry analytics internal: report request (declaration only; see README).
package analytics;

public class ReportRequest {
    public report.ReportCallback callback;
    public final Object lock = new Object();
    public boolean cancelled;
    public Object responseBody;
    public int statusCode;
}
