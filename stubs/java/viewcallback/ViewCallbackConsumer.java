// Stand-in for a Smaato merged view Consumer (declaration only; see README).
package viewcallback;

import com.smaato.sdk.core.util.fi.Consumer;

public class ViewCallbackConsumer implements Consumer {
    public ViewCallbackConsumer(int kind) {
    }

    @Override
    public void accept(Object value) {
    }
}
