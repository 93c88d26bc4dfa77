// Stand-in for Smaato SDK's util AppMetaData (named only as a DI key).
package com.smaato.sdk.core.util;

public class AppMetaData {
}
