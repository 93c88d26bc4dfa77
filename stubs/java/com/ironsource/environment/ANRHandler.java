// Stand-in for IronSource's ANRHandler, the ANR watchdog (declaration only).
package com.ironsource.environment;

public class ANRHandler {
    public int _tick;
}
