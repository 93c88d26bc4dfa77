// Stand-in for AndroidX Room's InvalidationTracker.ObserverWrapper (declaration only; see README).
package f1;

public class f_2 {
}
