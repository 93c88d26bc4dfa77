package com.ironsource.environment;

/**
 * State of the crash reporter in app.diagnostics: the last thread dump (c, written by ThreadDumper)
 * and the config that ConfigLoader reads (b, e). DumpHolder keeps one instance.
 */
public final class e_2 {
    public static String c;

    public final int kind;
    public String b;
    public boolean e;

    public e_2(int kind) {
        this.kind = kind;
    }
}
