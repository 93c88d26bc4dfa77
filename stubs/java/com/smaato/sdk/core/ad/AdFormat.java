// Stand-in for Smaato SDK's AdFormat (the formats the code names; see README).
package com.smaato.sdk.core.ad;

public enum AdFormat {
    RICH_MEDIA, VIDEO
}
