/*
 * Two mutable global ad settings, both empty strings until some code assigns them.
 */
package config;

/**
 * Ad settings that the remote config does not carry: the house-ad slot that AdPromoteCache reads
 * and the Smaato publisher id that AdSdkHelper initializes Smaato with.
 */
public final class AdConfig {
    public static String adSlot = "";
    public static String smaatoPublisherId = "";
}
