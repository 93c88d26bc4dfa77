/*
 * Adapts three saved-state sources to the SavedStateRegistry provider interface. saveState
 * switches on kind and returns the Bundle from the matching call on target, so one provider class
 * serves a ComponentActivity, an x_2 and a FragmentManager.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;
import androidx.savedstate.SavedStateRegistry;

/**
 * Supplies a saved-state Bundle from target. Kinds 0 and 1 pick their types; every other kind
 * treats target as a FragmentManager.
 */
public final class BundleSupplier implements SavedStateRegistry.SavedStateProvider {

    public final int kind;

    public final Object target;

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return ComponentActivity.b((ComponentActivity) target);
            case 1:
                return x_2.d((x_2) target);
            default:
                // A target of any other type throws ClassCastException when the registry calls
                // saveState.
                return ((FragmentManager) target).saveAllStateInternal();
        }
    }

    public BundleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
