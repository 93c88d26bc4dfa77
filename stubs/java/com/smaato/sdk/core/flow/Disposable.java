// Stand-in for Smaato SDK's flow Disposable.
package com.smaato.sdk.core.flow;

import java.util.Collection;

public interface Disposable {
    void dispose();

    void addTo(Collection collection);
}
