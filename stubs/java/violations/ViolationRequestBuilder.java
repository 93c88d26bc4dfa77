// Stand-in for Smaato SDK's ViolationRequestBuilder (declaration only; see README).
package violations;

public class ViolationRequestBuilder {
    public ViolationRequestBuilder(Object a0, Object a1) {
    }
}
