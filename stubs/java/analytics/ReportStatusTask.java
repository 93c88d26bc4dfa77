// Stand-in for a Flurry analytics internal: report status task (declaration only; see README).
package analytics;

public class ReportStatusTask implements Runnable {
    public ReportStatusTask(report.ReportCallback callback, int statusCode, String body, int kind) {
    }

    @Override
    public void run() {
    }
}
