// Stand-in for Smaato SDK's BannerAdLoaderPlugin (declaration only; see README).
package com.smaato.sdk.banner.ad;

public class BannerAdLoaderPlugin {
    public BannerAdLoaderPlugin(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
