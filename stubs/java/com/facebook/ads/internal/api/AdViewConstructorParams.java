// Stand-in for a Facebook Audience Network internal (declaration only).
package com.facebook.ads.internal.api;

import android.content.Context;

public class AdViewConstructorParams {
    public Context getContext() {
        return null;
    }
}
