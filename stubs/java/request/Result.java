// Stand-in for Volley's Response (declaration only; see README).
package request;

public class Result {
    public Result(Object error) {
    }
}
