// Stand-in for Smaato SDK's DiPluginFactory (declaration only; see README).
package wiring;

import com.smaato.sdk.core.di.DiConstructor;

public class DiPluginFactory {
    public final DiConstructor constructor;
    public final int kind;

    public DiPluginFactory(DiConstructor constructor, int kind) {
        this.constructor = constructor;
        this.kind = kind;
    }
}
