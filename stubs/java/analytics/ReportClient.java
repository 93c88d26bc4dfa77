// Stand-in for a Flurry analytics internal: report client (declaration only; see README).
package analytics;

public class ReportClient {
    public void post(Runnable task) {
    }

    public static void handleResponse(String body) {
    }
}
