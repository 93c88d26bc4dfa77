// Stand-in for IronSource's ANRListener, the crash reporter's ANR hook (declaration only; see README).
package com.ironsource.environment;

public interface ANRListener {
    void onAppNotResponding();

    void onANRHandlerDogGivingUp();
}
