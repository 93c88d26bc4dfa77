// Stand-in for Smaato SDK's DiLookup (declaration only; see README).
package di;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLookup {
    public final DiConstructor constructor;
    public final int kind;

    public DiLookup(DiConstructor constructor, int kind) {
        this.constructor = constructor;
        this.kind = kind;
    }
}
