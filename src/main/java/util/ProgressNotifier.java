/*
 * Carries the zip path, the target folder and a kind; show has an empty body, so calling it has no
 * visible effect.
 */
package util;

/**
 * Told by app.promote.AdPromoteTask that the zip was unpacked into the folder. show() runs on the
 * task's worker thread, so it touches no view; the task's own dialog is closed after it.
 */
public final class ProgressNotifier {
    public final String zipPath;
    public final String folder;
    public final int kind;

    public ProgressNotifier(String zipPath, String folder, int kind) {
        this.zipPath = zipPath;
        this.folder = folder;
        this.kind = kind;
    }

    public void show() {
    }
}
