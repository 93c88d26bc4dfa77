/*
 * Callback contract for reporting an InterruptedException to an interested listener.
 */
package app.diagnostics;

public interface AnrListener {
void onInterrupted(InterruptedException interruptedException);
}
