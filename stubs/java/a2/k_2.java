// Stand-in for AndroidX WorkManager's WorkSpec (declaration only; see README).
package a2;

public class k_2 {
}
