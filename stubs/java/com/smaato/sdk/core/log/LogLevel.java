// Stand-in for Smaato SDK's LogLevel (declaration only; see README).
package com.smaato.sdk.core.log;

public enum LogLevel {
    ERROR
}
