// Stand-in for Smaato SDK's ImageModuleInterface (declaration only; see README).
package com.smaato.sdk.image.framework;

public class ImageModuleInterface {
    public String moduleDiName() {
        return null;
    }
}
