// Stand-in for a Flurry analytics internal: report task (declaration only; see README).
package analytics;

public class ReportTask {
    public ReportTask(InstantAppReporter reporter, int kind) {
    }
}
