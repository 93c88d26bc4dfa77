// Stand-in for Smaato SDK's AdStateMachine (declaration only; see README).
package com.smaato.sdk.core.ad;

public interface AdStateMachine {
    enum State {
        CREATED, IMPRESSED
    }
}
