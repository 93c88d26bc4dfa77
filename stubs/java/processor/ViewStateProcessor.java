// Stand-in for OMID's node processor (declaration only; see README).
package processor;

public interface ViewStateProcessor {
}
