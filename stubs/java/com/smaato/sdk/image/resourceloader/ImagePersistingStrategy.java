// Stand-in for Smaato SDK's ImagePersistingStrategy (declaration only; see README).
package com.smaato.sdk.image.resourceloader;

public class ImagePersistingStrategy {
}
