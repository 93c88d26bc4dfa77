// Stand-in for AndroidX appcompat's MenuBuilder (declaration only; see README).
package androidx.appcompat.view.menu;

public class MenuBuilder {

    public void startDispatchingItemsChanged() {
    }

    public void stopDispatchingItemsChanged() {
    }
}
