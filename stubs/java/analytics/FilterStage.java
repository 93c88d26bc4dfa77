// Stand-in for a Flurry analytics internal: filter stage (declaration only; see README).
package analytics;

public class FilterStage {
    public FilterStage(InfoCollector collector) {
    }
}
