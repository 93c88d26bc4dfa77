// Stand-in for PiracyChecker's SaltUtils (the cached salt and its parser; see README).
package com.github.javiersantos.piracychecker.utils;

public class SaltUtils {
    public static byte[] a;

    // parses a salt saved as signed decimal bytes joined by spaces
    public static byte[] a(String saved) {
        String[] parts = saved.split(" ");
        byte[] salt = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            salt[i] = Byte.parseByte(parts[i]);
        }
        return salt;
    }
}
