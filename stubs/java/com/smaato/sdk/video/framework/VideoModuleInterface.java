// Stand-in for Smaato SDK's VideoModuleInterface (declaration only; see README).
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public String moduleDiName() {
        return null;
    }
}
