// Stand-in for Smaato SDK's flow test observer (values, errors, completions, latch).
package com.smaato.sdk.core.flow;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class FlowTest {
    public List values;
    public List errors;
    public AtomicInteger completions;
    public CountDownLatch latch;
}
