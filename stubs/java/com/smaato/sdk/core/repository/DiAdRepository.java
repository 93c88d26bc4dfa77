// Stand-in for Smaato SDK's DiAdRepository (declaration only; see README).
package com.smaato.sdk.core.repository;

public class DiAdRepository {
    public static Object DEFAULT_CORE_CONFIGURATION;
}
