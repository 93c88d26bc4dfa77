// Stand-in for a Glide thumbnail query (declaration only; see README).
package app.data;

public class DataSource {
}
