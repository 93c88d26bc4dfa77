// Stand-in for IronSource's NetworkStateReceiver (declaration only).
package com.ironsource.environment;

public class NetworkStateReceiver {
    public NetworkStateReceiverListener mListener;
    public boolean mConnected;
}
