// Stand-in for Okio's logger holder (declaration only; see README).
package common;

import java.util.logging.Logger;

public class IoLog {
    public static Logger logger;
}
