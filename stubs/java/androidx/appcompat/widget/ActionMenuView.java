// Stand-in for AndroidX appcompat's ActionMenuView (declaration only; see README).
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter mPresenter;
}
