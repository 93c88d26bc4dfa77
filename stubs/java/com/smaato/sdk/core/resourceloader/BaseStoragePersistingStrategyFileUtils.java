// Stand-in for Smaato SDK's BaseStoragePersistingStrategyFileUtils (declaration only; see README).
package com.smaato.sdk.core.resourceloader;

public class BaseStoragePersistingStrategyFileUtils {
    public BaseStoragePersistingStrategyFileUtils(Object a0, Object a1) {
    }
}
