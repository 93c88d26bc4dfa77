/*
 * Runnable that reports the receiver's current connectivity flag to its listener, if one is
 * registered when it runs.
 */
package app.diagnostics;

import com.ironsource.environment.NetworkStateReceiver;

public final class NetworkStateDispatcher implements Runnable {
    @Override
    public final void run() {
        // The listener is read once into a local, so a change between the null check and the call
        // cannot make the call hit null.
        com.ironsource.environment.NetworkStateReceiverListener listener = receiver.mListener;
        if (listener != null) {
            listener.onNetworkAvailabilityChanged(receiver.mConnected);
        }
    }

    public NetworkStateDispatcher(NetworkStateReceiver networkStateReceiver) {
        receiver = networkStateReceiver;
    }

    public final NetworkStateReceiver receiver;
}
