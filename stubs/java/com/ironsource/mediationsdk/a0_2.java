// Stand-in for a helper class of static members the code calls under the IronSource package name.
package com.ironsource.mediationsdk;

import java.util.List;

public final class a0_2 {
    public static void u() {
    }

    public static void v(String message, Exception exception, String elementName, List list) {
    }
}
