// Stand-in for a Smaato merged Consumer (declaration only; see README).
package callback;

import com.smaato.sdk.core.util.fi.Consumer;

public class CallbackConsumer implements Consumer {
    public CallbackConsumer(int kind) {
    }

    @Override
    public void accept(Object value) {
    }
}
