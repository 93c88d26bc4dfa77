// Stand-in for Smaato SDK's TxtRecord (declaration only; see README).
package com.smaato.sdk.core.locationaware;

public class TxtRecord {
    public String data() {
        return null;
    }
}
