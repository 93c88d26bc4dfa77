// Stand-in for a Flurry task (declaration only; see README).
package tasks;

public class Task {
    public void run() {
    }
}
