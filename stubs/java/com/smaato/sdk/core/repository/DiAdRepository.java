// Stand-in for Smaato SDK's DiAdRepository (declaration only; see README).
package com.smaato.sdk.core.repository;

public class DiAdRepository {
    public static String CORE_DEFAULT_CONFIGURATION_REPOSITORY;
    public static Object defaultConfigurationSource;
}
