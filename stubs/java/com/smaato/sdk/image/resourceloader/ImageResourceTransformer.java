// Stand-in for Smaato SDK's ImageResourceTransformer (declaration only; see README).
package com.smaato.sdk.image.resourceloader;

public class ImageResourceTransformer {
}
