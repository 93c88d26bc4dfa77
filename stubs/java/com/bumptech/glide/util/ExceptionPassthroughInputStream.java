// Stand-in for Glide's ExceptionPassthroughInputStream, the exception it holds (declaration only; see README).
package com.bumptech.glide.util;

import java.io.IOException;

public class ExceptionPassthroughInputStream {
    public IOException exception;
}
