// Stand-in for Smaato SDK's ConfigurationRepository (declaration only; see README).
package com.smaato.sdk.core.config;

public class ConfigurationRepository {
    public ConfigurationRepository(Object a0, Object a1) {
    }
}
