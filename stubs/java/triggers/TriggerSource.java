// Stand-in for a Flurry trigger source (declaration only; see README).
package triggers;

public class TriggerSource {
}
