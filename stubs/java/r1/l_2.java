// Stand-in for AndroidX WorkManager's Result.Retry (declaration only; see README).
package r1;

public class l_2 {
}
