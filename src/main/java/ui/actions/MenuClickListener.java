/*
 * Navigation listener for the new home screen. Each instance is built with a mode and, on click,
 * starts the matching list activity without finishing home, so home stays in the back stack.
 */
package ui.actions;

import android.content.Intent;
import android.view.View;

import com.ellanex.skincraft.ui.newui.ListAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;
import com.ellanex.skincraft.ui.newui.MainActivityNew;

/**
 * Cards of the new home screen. {@code mode} 0 opens the skin list, 1 the addon list, any other
 * value the map list.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivityNew activity;

    public MenuClickListener(MainActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, ListSkinsctivityNew.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ListAddonsActivityNew.class));
                return;
            // Any mode other than 0 or 1, negative values included, opens the map list.
            default:
                activity.startActivity(new Intent(activity, ListMapActivityNew.class));
                return;
        }
    }
}
