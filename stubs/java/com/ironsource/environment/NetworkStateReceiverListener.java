// Stand-in for IronSource's NetworkStateReceiverListener (declaration only).
package com.ironsource.environment;

public interface NetworkStateReceiverListener {
    void onNetworkAvailabilityChanged(boolean connected);
}
