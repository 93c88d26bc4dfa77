// Stand-in for a Flurry analytics internal: report success task (declaration only; see README).
package analytics;

public class ReportSuccessTask implements Runnable {
    public ReportSuccessTask(ReportClient client, int statusCode, String sessionId, String body) {
    }

    @Override
    public void run() {
    }
}
