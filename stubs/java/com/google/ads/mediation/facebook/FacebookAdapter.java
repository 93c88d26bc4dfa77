// Stand-in for the Google Mobile Ads Facebook mediation adapter's FacebookAdapter (class literal only).
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}
