// Stand-in for AppLovin SDK's AppLovinSdkConfiguration (declaration only).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
