// Stand-in for Glide's ExceptionPassthroughInputStream (declaration only; see README).
package util;

import java.io.IOException;

public class ErrorHolder {
    public IOException error;
}
