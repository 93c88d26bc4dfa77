// Stand-in for Smaato SDK's merged NullableFunction lambdas that the ad loader plugins get (declaration only; see README).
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
