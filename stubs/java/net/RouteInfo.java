// Stand-in for OkHttp's Route (declaration only; see README).
package net;

public class RouteInfo {
}
