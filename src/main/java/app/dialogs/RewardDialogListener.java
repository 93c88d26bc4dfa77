/*
 * Handles dialog buttons on the old main screen, with mode choosing the action. Mode 0 closes the
 * activity, 3 restarts it, 4 shows a rewarded ad, and any other mode only dismisses. For mode 4
 * the key in AppConfig.mainAds picks an AdManager2 call, and each branch calls refreshCoins right
 * after that call returns.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;

import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.ironsource.mediationsdk.IronSource;

import app.ads.AdManager2;
import config.AppConfig;

public final class RewardDialogListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final MainActivityOld activity;

  public RewardDialogListener(MainActivityOld mainActivityOld , int mode) {
    this.mode = mode;
    this.activity = mainActivityOld;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {

    switch (this.mode) {
      default:
        dialogInterface.dismiss();
        break;
      case 0:
        this.activity.finish();
        break;
      case 1:
        dialogInterface.dismiss();
        break;
      case 2:
        dialogInterface.dismiss();
        break;
      case 3:
        MainActivityOld mainActivityOld = this.activity;
        // A new MainActivityOld is started before this one finishes, so the screen is rebuilt
        // rather than just closed.
        mainActivityOld.startActivity(new Intent(mainActivityOld.getBaseContext(), MainActivityOld.class));
        this.activity.finish();
        break;
      case 4:
        // Show a rewarded ad from the configured network
        switch (AppConfig.mainAds) {
          // Matching uses the exact key string. A key with no case does nothing, not even
          // refreshCoins, and a null key throws NullPointerException from the string switch. These
          // first three keys share one call.
          case "APPLOVIN-M":
          case "APPLOVIN-M-NB":
          case "FACEBOOK": {
            AdManager2.showApplovinMRewarded(this.activity, AppConfig.backupAds, AppConfig.mainRewarded
            , AppConfig.backupRewarded);
            this.activity.refreshCoins();
            return;
          }
          case "APPLOVIN-D":
          case "APPLOVIN-D-NB": {
            AdManager2.showApplovinDRewarded(this.activity, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
            this.activity.refreshCoins();
            return;
          }
          case "IRON": {
            // This branch takes both its app key and its placement from the backup settings. It
            // shows the video and then loads the next one; any exception is printed, and coins are
            // still refreshed.
            String adAppKey = AppConfig.backupAds;
            String rewardedPlacement = AppConfig.backupRewarded;
            try {
              IronSource.showRewardedVideo(rewardedPlacement);
              AdManager2.loadIronRewarded(this.activity, adAppKey, rewardedPlacement);
            } catch (Exception e) {
              e.printStackTrace();
            }
            this.activity.refreshCoins();
            return;
          }
          case "GOOGLE-ADS": {
            AdManager2.showGoogleAdsRewarded(this.activity, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
            this.activity.refreshCoins();
            return;
          }
          case "ALIEN-M": {
            AdManager2.showAlienMRewarded(this.activity, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
            this.activity.refreshCoins();
            return;
          }
          case "ALIEN-V": {
            AdManager2.showAlienVRewarded(this.activity, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
            this.activity.refreshCoins();
            return;
          }
          case "ADMOB": {
            AdManager2.showAdmobRewarded(this.activity, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
            this.activity.refreshCoins();
            return;
          }
          // This key refreshes coins without showing any ad.
          case "UNITY":
            this.activity.refreshCoins();
            return;
          case "STARTAPP": {
            AdManager2.showStartappRewarded(this.activity, AppConfig.backupAds, AppConfig.backupRewarded);
            this.activity.refreshCoins();
          }
        
        }
    }
  }
}
