// Stand-in for Smaato flow's doOnEach handlers (declaration only; see README).
package reactive;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;

public class ReactiveHandlers {
    public Action1 onNext;
    public Action1 onError;
    public Action0 onComplete;
}
