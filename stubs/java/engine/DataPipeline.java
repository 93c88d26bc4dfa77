// Stand-in for a Glide engine part (declaration only; see README).
package engine;

public class DataPipeline {
    public DataPipeline(DataSource source, threads.ThreadPool pool) {
    }
}
