// Stand-in for Smaato SDK's BuildConfig (no address; nothing is reported; see README).
package com.smaato.sdk.core_light;

public class BuildConfig {
    public static final String SOMA_VIOLATIONS_AGGREGATOR_URL = "";
}
