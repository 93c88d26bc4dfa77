// Stand-in for AppLovin SDK's AppLovinAd (a loaded ad; see README).
package com.applovin.sdk;

public interface AppLovinAd {
}
