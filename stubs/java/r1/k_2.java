// Stand-in for AndroidX WorkManager's Result.Failure (declaration only; see README).
package r1;

public class k_2 {
}
