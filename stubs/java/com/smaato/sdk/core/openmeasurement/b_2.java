// Stand-in for Smaato SDK's b_2 (its shrunk twin of VastParseErrorCollector, handing on to it; see README).
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;
import java.util.List;

public final class b_2 implements Consumer {
    public final VastParseErrorCollector collector;

    public b_2(List list, int kind) {
        this.collector = new VastParseErrorCollector(list, kind);
    }

    @Override
    public void accept(Object receiver) {
        collector.accept(receiver);
    }
}
