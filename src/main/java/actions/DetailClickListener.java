/*
 * Routes the detail screen's buttons by the mode fixed at construction, reading the selected
 * skin's URL and name from the shared SelectedItem fields and the balance from AppConfig. Both
 * paid actions run the same coin check first; when the balance is short, the no-coins dialog
 * replaces the action rather than preceding it.
 */
package actions;

import android.os.Build;
import android.view.View;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;

import config.AppConfig;
import dialogs.CustomDialog;
import app.ads.CallbackHandler;

/**
 * Click handler of the skin detail screen. {@code mode} 0 closes the screen, 1 downloads the skin
 * PNG, any other value installs it into the game. A skin costs 100 coins when coinMode is "1";
 * the charge is taken once the task has finished.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailSkinActivityNew activity;

    public DetailClickListener(DetailSkinActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Coins are checked only when coinMode equals "1"; under any other mode a balance
                // below 100 still downloads. Example: coinMode "1" with 60 coins shows the
                // no-coins dialog, while 100 coins downloads.
                if (AppConfig.coinMode.equals("1") && AppConfig.coins < 100) {
                    showNoCoins();
                } else {
                    // The file name is the skin name with a leading slash and a .png suffix, so a
                    // skin named Steve gives "/Steve.png".
                    DetailSkinActivityNew.downloadSkin(activity, app.data.SelectedItem.skinUrl,
                            "/" + app.data.SelectedItem.skinName + ".png");
                }
                return;
            default:
                if (AppConfig.coinMode.equals("1") && AppConfig.coins < 100) {
                    showNoCoins();
                } else if (Build.VERSION.SDK_INT >= 30) {
                    // The game folder cannot be written from API 30 on; the close button only
                    // dismisses this dialog.
                    CustomDialog dialog = new CustomDialog(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    dialog.show();
                } else {
                    // The API level is tested only after the coin check, so a user short of coins
                    // sees the no-coins dialog rather than the failure dialog.
                    DetailSkinActivityNew.installSkin(activity, app.data.SelectedItem.skinUrl);
                }
                return;
        }
    }

    /**
     * The button goes to CallbackHandler's default kind, which opens the reward screen.
     */
    public final void showNoCoins() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setTitleText(activity.getString(R.string.no_coins));
        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
        dialog.setButtonText(activity.getString(R.string.watch_ads));
        dialog.listener = new CallbackHandler(this, 23);
        dialog.show();
    }
}
