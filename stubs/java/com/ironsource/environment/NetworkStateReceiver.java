// Stand-in for IronSource's NetworkStateReceiver (declaration only).
package com.ironsource.environment;

public class NetworkStateReceiver {
    public j_2 b;
    public boolean c;
}
