// Stand-in for Smaato SDK's ImageAdPresenterBuilderAdQualityViolationUtils (declaration only; see README).
package com.smaato.sdk.image.ad;

public class ImageAdPresenterBuilderAdQualityViolationUtils {
    public ImageAdPresenterBuilderAdQualityViolationUtils(Object a0) {
    }
}
