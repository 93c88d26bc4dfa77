// Stand-in for Smaato SDK's util StateMachine (declaration only; see README).
package com.smaato.sdk.core.util;

public class StateMachine {
    public void onEvent(Object event) {
    }
}
