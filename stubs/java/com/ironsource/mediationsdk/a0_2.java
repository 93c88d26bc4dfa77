// Stand-in for a shrunk helper class (outlined statics) the code calls under the IronSource package name.
package com.ironsource.mediationsdk;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

public final class a0_2 {
    public static AdManagerAdRequest k() {
        return new AdManagerAdRequest.Builder().build();
    }

    public static AdRequest j(Class<?> adapterClass, Bundle extras) {
        return new AdRequest.Builder().addNetworkExtrasBundle(adapterClass, extras).build();
    }

    public static RelativeLayout.LayoutParams i(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static String n(String a, int i, String b) {
        return a + i + b;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String q(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static void u() {
    }

    public static void v(String message, Exception exception, String elementName, List list) {
    }
}
