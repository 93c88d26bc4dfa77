// Stand-in for Smaato SDK's MraidStateMachineFactory (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    public static class State {
    }
}
