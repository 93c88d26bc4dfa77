// Stand-in for Smaato SDK's Md5Digester (declaration only; see README).
package com.smaato.sdk.core.resourceloader;

public class Md5Digester {
    public Md5Digester(Object a0, Object a1) {
    }
}
