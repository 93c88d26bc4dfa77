// Stand-in for Smaato SDK's flow Subject (a Flow that is fed by hand).
package com.smaato.sdk.core.flow;

import com.smaato.sdk.core.util.Optional;

public abstract class Subject extends Flow {
    public abstract void onNext(Object value);

    public abstract void onError(Throwable t);

    public abstract void onComplete();

    public abstract Optional lastValue();
}
