// Stand-in for Smaato SDK's ImageAdLoaderPlugin (declaration only; see README).
package com.smaato.sdk.image.ad;

public class ImageAdLoaderPlugin {
    public ImageAdLoaderPlugin(Object a0, Object a1) {
    }
}
