// Stand-in for Google Mobile Ads' NativeAd (an ad with empty texts and no images; see README).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public boolean destroyed;

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public Double getStarRating() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }
}
