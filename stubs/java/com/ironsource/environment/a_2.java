// Stand-in for an IronSource environment class (declaration only).
package com.ironsource.environment;

public class a_2 {
    public int g;
}
