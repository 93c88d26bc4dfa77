// Stand-in for Smaato SDK's ImageNetworkResourceStreamPreparationStrategy (declaration only; see README).
package com.smaato.sdk.image.resourceloader;

public class ImageNetworkResourceStreamPreparationStrategy {
    public ImageNetworkResourceStreamPreparationStrategy(Object a0) {
    }
}
