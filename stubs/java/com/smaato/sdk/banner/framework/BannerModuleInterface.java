// Stand-in for Smaato SDK's BannerModuleInterface (plain fields the code reads; see README).
package com.smaato.sdk.banner.framework;

import java.util.List;

public class BannerModuleInterface {
    public static List d;
    public List a;
    public Object c;

    public String moduleDiName() {
        return null;
    }
}
