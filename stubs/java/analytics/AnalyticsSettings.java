// Stand-in for Flurry's analytics settings (declaration only; see README).
package analytics;

public class AnalyticsSettings {
    public static void setEnabled(boolean enabled) {
    }
}
