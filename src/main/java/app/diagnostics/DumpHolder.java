package app.diagnostics;

public abstract class DumpHolder {
    /**
     * Volatile so a replacement instance becomes visible to every thread.
     */
    public static volatile com.ironsource.environment.e_2 dumper = new com.ironsource.environment.e_2(0);
}
