// Stand-in for Smaato SDK's FlowDoOnEach (its onNext, onError and onComplete actions; declaration only; see README).
package com.smaato.sdk.core.flow;

public class FlowDoOnEach {
    public Action1 onNext;
    public Action1 onError;
    public Action0 onComplete;
}
