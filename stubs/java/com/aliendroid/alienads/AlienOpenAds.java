// Stand-in for the AlienAds library's AlienOpenAds (app-open ads): it keeps the unit id and the callback object; no ad is shown.
package com.aliendroid.alienads;

public final class AlienOpenAds {
    public static String unitId;
    public static Object j;

    public static void b(String id, boolean enabled) {
        unitId = id;
    }
}
