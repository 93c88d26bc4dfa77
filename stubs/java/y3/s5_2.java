// Stand-in for AndroidX SQLite's SimpleSQLiteQuery (declaration only; see README).
package y3;

public class s5_2 {

    public s5_2(String query) {
    }
}
