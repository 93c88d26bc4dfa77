// Stand-in for Smaato SDK's ImageAdResponseParser (declaration only; see README).
package com.smaato.sdk.image.ad;

public class ImageAdResponseParser {
    public ImageAdResponseParser(Object a0) {
    }
}
