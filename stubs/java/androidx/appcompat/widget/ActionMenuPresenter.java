// Stand-in for AndroidX appcompat's ActionMenuPresenter (declaration only; see README).
package androidx.appcompat.widget;

public class ActionMenuPresenter {

    public boolean showOverflowMenu() {
        return false;
    }
}
