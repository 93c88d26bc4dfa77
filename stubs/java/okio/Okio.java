// Stand-in for Okio's Okio, the holder of its logger (declaration only; see README).
package okio;

import java.util.logging.Logger;

public class Okio {
    public static Logger logger;
}
