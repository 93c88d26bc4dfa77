// Stand-in for Smaato SDK's LogDomain (declaration only; see README).
package com.smaato.sdk.core.log;

public enum LogDomain {
    NETWORK, REWARDED
}
