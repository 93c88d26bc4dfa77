// Stand-in for an IronSource environment listener (declaration only).
package com.ironsource.environment;

public interface j_2 {
    void a(boolean connected);
}
