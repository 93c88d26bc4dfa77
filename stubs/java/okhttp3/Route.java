// Stand-in for OkHttp's Route (declaration only; see README).
package okhttp3;

public class Route {
}
