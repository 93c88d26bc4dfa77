/*
 * One listener class serves several old-home views, told apart by code and dispatched in a switch.
 * Every branch starts an activity except the default, which finishes an in-app update through the
 * activity's appUpdateManager.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.old.ListMapActivity;
import com.ellanex.skincraft.ui.old.MainActivityOld;

/**
 * Cards and update snackbar of the old home screen. Code 0 opens the "More" list, 1 the map list,
 * 2 shares the app's store link, 3 opens the store page to rate, 4 (the snackbar's RESTART)
 * completes the downloaded update.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int code;
    public final MainActivityOld activity;

    public MenuClickListener(MainActivityOld activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Built from the running package name, so it always names this installed app's store page.
        // It is computed on every click, even for branches that never use it.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (code) {
            case 0:
                activity.startActivity(new Intent(activity, ListMoreActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ListMapActivity.class));
                return;
            case 2: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, storeLink);
                activity.startActivity(Intent.createChooser(share, "Share"));
                return;
            }
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                return;
            // Any code outside 0 to 3 lands here, not only 4.
            default:
                activity.appUpdateManager.completeUpdate();
                return;
        }
    }
}
