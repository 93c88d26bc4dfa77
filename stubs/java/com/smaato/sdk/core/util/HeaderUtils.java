// Stand-in for Smaato SDK's util HeaderUtils (named only as a DI key).
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
