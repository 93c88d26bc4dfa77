// Stand-in for Glide's FactoryPools.Factory, shrunk (declaration only; see README).
package b3;

public interface k_2 {
    Object f();
}
