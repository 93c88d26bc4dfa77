// Stand-in for Smaato SDK's e_2 (its shrunk checked conversion exception; see README).
package com.smaato.sdk.core.repository;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
