// Stand-in for Glide's EngineResource, shrunk (declaration only; see README).
package x2;

public class k_2 {
}
