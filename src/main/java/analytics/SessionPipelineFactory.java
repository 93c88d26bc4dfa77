package analytics;

/**
 * Builds the chain of stages that session events pass through.
 */
public final class SessionPipelineFactory {
    public final SessionStage pipeline;

    public SessionPipelineFactory() {
        // Built from the inner end outward, since each constructor needs the stage it wraps.
        EventDispatcher dispatcher1 = new EventDispatcher();
        InfoCollector collector = new InfoCollector(dispatcher1);

        FilterStage filterStage = new FilterStage(collector);
        EventDispatcher dispatcher2 = new EventDispatcher(filterStage);
        pipeline = new SessionStage(dispatcher2);
    }
}
