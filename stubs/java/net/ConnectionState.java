// Stand-in for an OkHttp connection lock (declaration only; see README).
package net;

public class ConnectionState {
}
