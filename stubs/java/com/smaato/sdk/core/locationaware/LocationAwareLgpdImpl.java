// Stand-in for Smaato SDK's LocationAwareLgpdImpl (declaration only; no DNS lookup is made; see README).
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.log.Logger;
import java.io.IOException;

public class LocationAwareLgpdImpl {
    public Boolean isGeoDns;
    public Dns dns;
    public Logger logger;

    public static class Dns {
        public Iterable<TxtRecord> blockingTxt(String host) throws IOException {
            throw new IOException("no lookups");
        }
    }
}
