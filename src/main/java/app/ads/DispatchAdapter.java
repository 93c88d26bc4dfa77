/*
 * Bundles many unrelated callback and function interfaces into one class whose behaviour is chosen
 * by kind, fixed at construction, so callers create an instance with the kind that fits the role
 * they need. Only some methods branch on kind: createExtractors picks an extractor factory for
 * kinds 17 to 28, accept picks one of three calls, and apply maps kinds 0 to 8 onto value
 * conversions for Smaato VAST parsing and response errors. fromBundle, invoke, release and
 * evaluate delegate to fixed static helpers whatever the kind.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;

import com.aliendroid.alienads.MyApplication;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.parser.ParsingCoverterException;

import java.util.Map;

public final class DispatchAdapter implements UserMessagingPlatform.OnConsentFormLoadFailureListener,
        AppLovinSdk.SdkInitializationListener, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, Function1, CheckedFunction {
    /**
     * Selects the behaviour of the kind-dependent methods; the same number means different things
     * in different methods, for example 0 is an error wrapper in apply but takes the default
     * branch in accept.
     */
    public final int kind;

    public DispatchAdapter(int kind){
        this.kind=kind;
    }

    /**
     * Empty: a consent form load failure reaching this adapter has no effect, whatever the kind.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Kinds 1 through 9 return at once; every other kind, 0 included, goes on to read
        // MyApplication.b.
        switch (kind){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return;
            default:
                int value = MyApplication.b;
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 22 has no case and, like any kind outside 17 to 28, falls to the default factory.
        switch (kind) {
            case 17:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 18:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 19:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 20:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 21:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 23:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 24:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 25:
                return com.applovin.exoplayer2.e.h.c_2.b();
            case 26:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 27:
                return ac.e();
            case 28:
                return com.applovin.exoplayer2.e.i.c_2.b();
            default:
                return com.applovin.exoplayer2.e.i.e_2.b();
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.b(bundle);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every branch makes the same call, passing this adapter with uri and map, so the result
        // does not depend on kind.
        switch (kind) {
            case 17:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 18:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 19:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 20:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 21:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 23:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 24:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 25:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 26:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 27:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 28:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public void invoke(Object o, com.applovin.exoplayer2.l.m_2 flagSet) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) o, flagSet);
    }

    @Override
    public void accept(Object o) {
        // Each branch casts o to the type shown, so any other object makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 13:
                ((com.applovin.exoplayer2.d.g_2.a_2) o).b();
                return;
            case 14:
                ((com.applovin.exoplayer2.d.g_2.a_2) o).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) o).a();
        }
    }

    @Override
    public void release() {
        com.applovin.exoplayer2.d.d0_2.a();
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return com.applovin.exoplayer2.e.f.d_2.f(i, i2, i3, i4, i5);
    }

    @Override
    public Object apply(Object o) throws ParsingCoverterException {
        switch (kind) {
            case 0:
                // Kind 0 treats the input as the Exception behind an invalid response and returns
                // a failed Flow rather than throwing.
                return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.INVALID_RESPONSE, (Exception) o));
            case 1:
                return o;
            case 2:
                return Objects.requireNonNull(CompanionAds.Required.parse((String) o));
            case 3:
                return Objects.requireNonNull(Delivery.parse((String) o));
            case 4:
                // Kinds 4 and 6 throw NumberFormatException on text that is not a number; for
                // example "12" gives 12 but "1.5" fails the integer parse.
                return Integer.parseInt((String) o);
            case 5:
                return (String) o;
            case 6:
                return Float.parseFloat((String) o);
            case 7:
                String source = (String) o;
                // Matching ignores case, so "TRUE" and "False" convert, while "yes" or "1" reach
                // the exception below.
                if (source.equalsIgnoreCase("true")) {
                    return true;
                }
                if (source.equalsIgnoreCase("false")) {
                    return false;
                }
                throw new ParsingCoverterException("Cannot convert: \"" + source + "\" to boolean");
            case 8:
                return Objects.requireNonNull(StaticResource.CreativeType.parse((String) o));
            // Any kind outside 0 to 8 parses the text as a VastEvent.
            default:
                return Objects.requireNonNull(VastEvent.parse((String) o));
        }
    }
}
