// Stand-in for the licence library's AESObfuscator (declaration only; see README).
package com.github.javiersantos.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String packageName, String deviceId) {
    }
}
