/*
 * Runs the old main screen. At creation it restores a coin balance from the "Settings" preferences
 * under key "id", checks network and storage permission, checks which store installed the app and
 * starts license verification, then starts one ad SDK and fills the layAds container according to
 * AppConfig.mainAds. The screen reads and writes shared static state: AppConfig holds settings and
 * the coin count, AdManager and AdManager2 hold the live ad objects, and the AdManager2.rewarded
 * flag is turned into 100 coins by onResume or refreshCoins. The review flow, update check and
 * menu cards are wired last. The companion's snackbar hands its RESTART action to
 * MenuClickListener code 4.
 */
package com.ellanex.skincraft.ui.old

import app.ads.AdLauncher
import app.ads.AdManager
import app.ads.AdManager2
import app.ads.AdSdkInitializer
import ads.AdmobMrecListener
import ads.AdmobNativeListener
import ads.AdmobNativeLoadedListener
import ads.AlienMrecListener
import ads.AlienNativeListener
import ads.AppLovinMrecListener
import ads.FacebookMrecListener
import ads.FacebookNativeListener
import ads.GoogleAdsMrecListener
import ads.IronMrecListener
import ads.MaxMrecListener
import app.ads.NativeAdBannerListener
import app.ads.MediationInitializer
import ads.StartAppMrecListener
import ads.StartAppNativeListener
import alien.AlienBanner
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ads.CallbackHandler
import com.aliendroid.alienads.config.AppLovinCustomEventBanner
import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import app.data.SelectedItem
import com.aliendroid.sdkads.type.view.AlienViewAds
import com.ellanex.parkourmapsminecraft.R
import com.facebook.ads.NativeAd
import com.github.javiersantos.licensing.AESObfuscator
import com.github.javiersantos.licensing.LibraryChecker
import com.github.javiersantos.licensing.ServerManagedPolicy
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$2`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$3`
import com.github.javiersantos.piracychecker.`PiracyChecker$start$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$verify$1`
import com.github.javiersantos.piracychecker.enums.Display
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.utils.SaltUtils
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.ActionClickListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.ads.banner.Mrec
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import config.AppConfig
import dialog.DialogBuilder
import layout.SizedLayoutParams
import listeners.InstallStateListener
import listeners.MenuClickListener
import app.dialogs.RewardDialogListener
import app.dialogs.UpdateCheckListener
import notifications.NotificationChannels
import androidx.core.app.ActivityCompat
import java.security.SecureRandom
import java.util.ArrayList

// Actividad principal antigua: monedas, anuncios, licencia y actualizaciones.
class MainActivityOld : AppCompatActivity() {
    /**
     * Null until onCreate creates it from ReviewManagerFactory; onCreate uses it right away to
     * request the review flow.
     */
    @JvmField
    var reviewManager: ReviewManager? = null

    // Contador de monedas del usuario (para recompensas).
    @JvmField
    var coinsText: TextView? = null
    /**
     * Created in onCreate; installStateListener is registered on it before update info is
     * requested.
     */
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    /**
     * The activity itself, used as the Toast context in onRequestPermissionsResult.
     */
    @JvmField
    val activity = this
    /**
     * Built during field initialisation, before onCreate has run, and registered on
     * appUpdateManager in onCreate.
     */
    @JvmField
    val installStateListener: InstallStateListener = InstallStateListener(this)

    // Muestra el diálogo para conseguir monedas.
    fun OPENREWARD(view: View?) {
        // Takes a View parameter so a layout onClick attribute can call it; the view is never
        // read. The same dialog pattern as the exit and connection dialogs: prepare() is called
        // before the buttons are set, and each button gets its own RewardDialogListener code (4
        // and 5 here; this class also uses 0 to 3 with the same listener).
        val dialogBuilder = DialogBuilder(this)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24)
        dialogBuilder.setTitle("Gets Coins")
        dialogBuilder.setMessage(this.getString(R.string.get_coins))
        dialogBuilder.prepare()
        // The "(100)" in the label matches the 100 coins that onResume and refreshCoins add when
        // AdManager2.rewarded is set.
        dialogBuilder.setPositiveButton("Video (100)", RewardDialogListener(this, 4))
        dialogBuilder.setNegativeButton("Close", RewardDialogListener(this, 5))
        dialogBuilder.create().show()
    }

    // Refresca el contador de monedas guardado en AppConfig.coins.
    fun refreshCoins() {
        // Does anything only when the backup network is "ALIEN-V"; for any other value, including
        // empty, neither the coins nor the label change.
        if (AppConfig.backupAds == "ALIEN-V") {
            // The flag is cleared before the coins are added, so a second call credits nothing.
            // Example: coins 250 and rewarded true gives 350, saved under "id" and shown as "350".
            if (AdManager2.rewarded) {
                AdManager2.rewarded = false
                AppConfig.coins = AppConfig.coins + 100
                val ed = this.getSharedPreferences("Settings", MODE_PRIVATE).edit()
                ed.putInt("id", AppConfig.coins)
                ed.apply()
                // Needs coinsText to be set already, which onCreate does; before that the !!
                // throws.
                coinsText!!.text = "" + AppConfig.coins
            }
            // Reads the stored count back, using the in-memory value as the default when the key
            // is missing. apply() updates the in-memory preferences at once, so the 350 from the
            // example is what is read back.
            AppConfig.coins =
                this.getSharedPreferences("Settings", MODE_PRIVATE).getInt(
                    "id",
                    AppConfig.coins
                )
            // Looks the label up again, so the text is set on the view currently in the layout.
            coinsText = findViewById(R.id.txtCoins)
            coinsText!!.text = "" + AppConfig.coins
        }
    }

    /**
     * Handles only request code 17326; results for any other code just go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17326) {
            // RESULT_OK does nothing in this block and is handled by the checks below.
            // RESULT_CANCELED and RESULT_FIRST_USER each show a long toast and a log line with the
            // code. Any other result code matches no branch here.
            when (resultCode) {
                Activity.RESULT_OK -> {}
                Activity.RESULT_CANCELED -> {
                    Toast.makeText(this, "RESULT_CANCELED$resultCode", Toast.LENGTH_LONG).show()
                    Log.d("RESULT_CANCELED  :", "" + resultCode)
                }

                Activity.RESULT_FIRST_USER -> {
                        Toast.makeText(
                            this,
                            "RESULT_IN_APP_UPDATE_FAILED$resultCode",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode)
                }
            }
            // Shows the OK toast before the data is checked, so it appears even when the reply has
            // no Intent or URI.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "RESULT_OK$resultCode", Toast.LENGTH_LONG).show()
                Log.d("RESULT_OK  :", "" + resultCode)
            }
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK reply without an Intent or a data URI is ignored; otherwise the
                // URI is kept below.
                val uri = (data ?: return).data ?: return

                // Conserva los permisos de lectura y escritura sobre la URI elegida.
                val takeFlags: Int = data.flags and
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The mask keeps only the read and write grant bits from the reply's flags.
                // takePersistableUriPermission throws SecurityException when the URI was not
                // granted as persistable.
                Log.i("TAG", "takePersistableUriPermission: $uri")
                val cr = contentResolver
                cr.takePersistableUriPermission(uri, takeFlags)
            }
        }
    }

    /**
     * Does not call super.onBackPressed(), so pressing back only opens this dialog. Whether the
     * app leaves is up to the listeners on the Yes (code 0) and No (code 1) buttons.
     */
    override fun onBackPressed() {
        val dialogBuilder = DialogBuilder(this)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setIcon(R.mipmap.ic_launcher)
        dialogBuilder.setTitle("Exit App")
        dialogBuilder.setMessage("Are you sure you want to leave the application?")
        dialogBuilder.prepare()
        dialogBuilder.setPositiveButton("Yes", RewardDialogListener(this, 0))
        dialogBuilder.setNegativeButton("No", RewardDialogListener(this, 1))
        val dialog = dialogBuilder.create()
        // create() returns a nullable dialog here; the !! throws if it is null.
        dialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.activity_main_old)
        // Request code 112 is the code onRequestPermissionsResult answers. The switchOpenAds "2"
        // step runs only when write permission was already granted at launch.
        if (ActivityCompat.checkSelfPermission(
                this,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                112
            )
        } else if (AppConfig.switchOpenAds == "2") {
            AlienViewAds.OpenApp(this, AppConfig.openAdsAlien)
        }
        // On first run there is no "id" key, so the current AppConfig.coins stays as the starting
        // balance.
        AppConfig.coins =
            getSharedPreferences("Settings", MODE_PRIVATE).getInt(
                "id",
                AppConfig.coins
            )
        coinsText = findViewById(R.id.txtCoins)
        // The count is shown as plain text built by string concatenation, e.g. 0 becomes "0".
        coinsText!!.text = "" + AppConfig.coins
        // When statusApp is "1", linkRedirect is opened in a viewer and finish() is called.
        // finish() does not return from onCreate, so every step below still runs before the
        // activity is torn down. If no app can handle the URI, startActivity throws
        // ActivityNotFoundException.
        if (AppConfig.statusApp == "1") {
            val url = Uri.parse(AppConfig.linkRedirect)
            startActivity(Intent(Intent.ACTION_VIEW, url))
            finish()
        }
        val gifimageView = findViewById<ImageView>(R.id.imageView8)
        // Glide loads the animated asset from the app's assets folder straight into imageView8.
        Glide.with(this).load("file:///android_asset/euro.gif").into(gifimageView)

        // Manage bad conection
        val cm = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network. That case, like a network
        // that is not both connected and available, opens the Bad Connection dialog with codes 2
        // (Close) and 3 (Reload).
        val netInfo = cm.activeNetworkInfo

        if (netInfo != null && netInfo.isConnected && netInfo.isAvailable) {
            //Connected
        } else {
            val dialogBuilder = DialogBuilder(this)
            dialogBuilder.setCancelable(true)
            dialogBuilder.setIcon(R.drawable.ic_baseline_network_check_24)
            dialogBuilder.setTitle("Bad Connection")
            dialogBuilder.setMessage("No internet access, please activate the internet to use the app!")
            dialogBuilder.prepare()
            dialogBuilder.setPositiveButton("Close", RewardDialogListener(this, 2))
            dialogBuilder.setNegativeButton("Reload", RewardDialogListener(this, 3))
            val dialog = dialogBuilder.create()
            dialog!!.show()
        }
        val layRewards = findViewById<CardView>(R.id.layRewards)
        // The rewards card shows only for the exact string "1"; any other value, including empty,
        // hides it and removes it from layout.
        if (AppConfig.rewardsEnabled == "1") {
            layRewards.visibility = View.VISIBLE
        } else {
            layRewards.visibility = View.GONE
        }
        // The earlier request has not been answered yet, so when permission is missing both
        // requests go out during the same onCreate. onRequestPermissionsResult reacts only to 112,
        // so the answer to 12345 shows no message.
        if (ActivityCompat.checkSelfPermission(
                this,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                12345
            )
        }
        // APP AntiPyracy Code here
        val piracyChecker = PiracyChecker(this)
        piracyChecker.e = true
        piracyChecker.j = "YOUR_PLAY_LICENSE_KEY"
        piracyChecker.f = true
        piracyChecker.a = Display.DIALOG
        // Three installer IDs are appended to the list held in k. After this addAll the list is
        // never empty, so the installer check below always runs the full comparison instead of the
        // empty-list shortcut.
        val installerIds = arrayOf(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
        val installers = piracyChecker.k
        installers.addAll(SelectedItem.asList(*installerIds) as Collection<InstallerID>)
        piracyChecker.g = true
        piracyChecker.i = "valid_license"
        // If r is null, h gets null and salt stays null until a stored value is read below.
        val checkerContext = piracyChecker.r
        var salt: ByteArray? = null
        piracyChecker.h = checkerContext?.getSharedPreferences("my_app_preferences", MODE_PRIVATE)
        // The three callbacks are created only when both m and n are still null, so values already
        // set are kept. All three wrap the same start$1 object.
        if (piracyChecker.m == null && piracyChecker.n == null) {
            val startCallback = `PiracyChecker$start$1`(piracyChecker)
            piracyChecker.m = `PiracyChecker$callback$1`(startCallback)
            piracyChecker.n = `PiracyChecker$callback$2`(startCallback)
            piracyChecker.o = `PiracyChecker$callback$3`(startCallback)
        }
        // Comprueba que la app se instaló desde una de las tiendas permitidas.
        val isValidInstaller: Boolean
        // Outcomes: an empty list passes; a null r fails; otherwise the installer reported by
        // PackageManager must be non-null and present in the collected list.
        if (!installers.isEmpty()) {
            val installerContext = piracyChecker.r
            if (installerContext != null) {
                val allowedInstallers = ArrayList<String>()
                // getInstallerPackageName returns null when the platform records no installing
                // store, and the null check below treats that as invalid.
                val installerPackageName =
                    installerContext.packageManager.getInstallerPackageName(installerContext.packageName)
                for (installerId in installers) {
                    val packageNames = installerId.b
                    val ids: ArrayList<String>
                    // A value holding "|" is split into several entries, and empty pieces at the
                    // end are dropped. For example "x|y|" becomes ["x","y"], while "x" alone
                    // becomes ["x"]. All entries from all IDs end up in one flat list.
                    if (packageNames.contains("|")) {
                        val parts = Regex("\\|").split(packageNames).dropLastWhile { it.isEmpty() }.toTypedArray()
                        ids = ArrayList(SelectedItem.asList(*parts) as Collection<String>)
                    } else {
                        ids = ArrayList(SelectedItem.singletonList(packageNames) as Collection<String>)
                    }
                    allowedInstallers.addAll(ids)
                }
                // A plain string match: the installer name must equal one collected entry exactly,
                // so "x" does not match "x.y".
                isValidInstaller = installerPackageName != null && allowedInstallers.contains(installerPackageName)
            } else {
                isValidInstaller = false
            }
        } else {
            isValidInstaller = true
        }
        // When the installer check fails, n, if set, is invoked through a with
        // INVALID_INSTALLER_ID and null, and no license check is started.
        if (!isValidInstaller) {
            val errorCallback = piracyChecker.n
            errorCallback?.a(PiracyCheckerError.INVALID_INSTALLER_ID, null)
        } else if (piracyChecker.e) {
            val licenseContext = piracyChecker.r
            val androidId = Settings.Secure.getString(licenseContext?.contentResolver, "android_id")
            piracyChecker.a()
            val licensingLock = LibraryChecker.j
            val policyContext = piracyChecker.r
            // The salt is resolved only when SaltUtils.a is still null, so later runs in the same
            // process reuse the value already held there.
            if (SaltUtils.a == null) {
                if (policyContext != null) {
                    try {
                        // The file name is the package name plus "_preferences", and the salt is
                        // kept in it under "salty-salt".
                        val prefs = policyContext.getSharedPreferences(
                            policyContext.packageName + "_preferences",
                            MODE_PRIVATE
                        )
                        if (prefs.contains("salty-salt")) {
                            val storedSalt = prefs.getString("salty-salt", null)
                            if (storedSalt != null) {
                                salt = SaltUtils.a(storedSalt)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // Whatever was read is stored first, including null; the null case is replaced
                // right after.
                SaltUtils.a = salt
                if (salt == null) {
                    // Genera una sal nueva y la guarda separada por espacios.
                    SaltUtils.a = ByteArray(20)
                    val random = SecureRandom()
                    val newSalt = SaltUtils.a
                    if (newSalt != null) {
                        for (index in 0..19) {
                            newSalt[index] = (random.nextInt(600) - 300).toByte()
                        }
                    }
                    if (policyContext != null) {
                        val editor = policyContext.getSharedPreferences(
                            policyContext.packageName + "_preferences",
                            MODE_PRIVATE
                        ).edit()
                        val builder = StringBuilder()
                        val savedSalt = SaltUtils.a
                        if (savedSalt != null) {
                            for (index in savedSalt.indices) {
                                if (index > 0) {
                                    builder.append(" ")
                                }
                                builder.append(savedSalt[index].toString())
                            }
                        }
                        // Written with apply(), so the write to disk happens in the background
                        // while the in-memory value is already set.
                        editor.putString("salty-salt", builder.toString()).apply()
                    }
                }
            }
            val obfuscatorSalt = SaltUtils.a
            val packageContext = piracyChecker.r
            val appPackageName = packageContext?.packageName
            val obfuscator = AESObfuscator(obfuscatorSalt, appPackageName, androidId)
            val policy = ServerManagedPolicy(policyContext, obfuscator)
            val licenseKey = piracyChecker.j
            val libraryChecker = LibraryChecker(policyContext, policy, licenseKey)
            piracyChecker.p = libraryChecker
            libraryChecker.a(`PiracyChecker$verify$1`(piracyChecker))
        } else {
            // The branch taken when the installer check passes and e is false.
            piracyChecker.b(true)
        }
        // MediationInitializer starts with the main network name; the when that follows starts at
        // most one network SDK.
        MediationInitializer.initialize(this, AppConfig.mainAds)
        // Every branch passes the backup network and backup app key. IRON and STARTAPP also
        // receive AppConfig.initializeSdk. The plain and "-NB" AppLovin names share one
        // initialiser. A name that matches no branch gets no SDK start here.
        when (AppConfig.mainAds) {
            "GOOGLE-ADS" -> {
                AdSdkInitializer.initGoogleAds(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "ALIEN-M" -> {
                AdSdkInitializer.initAlienM(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "ALIEN-V" -> {
                AdSdkInitializer.initAlienV(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "IRON" -> {
                AdSdkInitializer.initIronSource(
                    this,
                    AppConfig.backupAds,
                    AppConfig.initializeSdk,
                    AppConfig.backupAppKey
                )
            }

            "ADMOB" -> {
                AdSdkInitializer.initAdmob(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {
                AdSdkInitializer.initApplovinD(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> {
                AdSdkInitializer.initApplovinM(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "FACEBOOK" -> {
                AdSdkInitializer.initFacebook(
                    this,
                    AppConfig.backupAds,
                    AppConfig.backupAppKey
                )
            }

            "STARTAPP" -> {
                AdSdkInitializer.initStartApp(
                    this,
                    AppConfig.backupAds,
                    AppConfig.initializeSdk,
                    AppConfig.backupAppKey
                )
            }
        }
        // Banner MREC o nativo según la red elegida, y carga del intersticial.
        val layAds = findViewById<RelativeLayout>(R.id.layAds)
        // Chooses what goes into layAds and which interstitial to load, using the same mainAds
        // names as the initialiser above. Each banner or native listener receives the activity,
        // layAds, the backup network as slot and the backup unit as zone. ALIEN-V and the two
        // "-NB" names load only an interstitial.
        when (AppConfig.mainAds) {
            "GOOGLE-ADS" -> {
                val slot: String = AppConfig.backupAds
                val unitID: String = AppConfig.mainBannerId
                val zone: String = AppConfig.backupBanner
                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                // The ad view is kept in AdManager.googleAdsMrec, so code outside this method can
                // reach it. It is added to layAds and sized as a 300x250 medium rectangle before
                // the load is requested.
                AdManager.googleAdsMrec = AdManagerAdView(this)
                AdManager.googleAdsMrec.adUnitId = unitID
                layAds.addView(AdManager.googleAdsMrec)
                AdManager.googleAdsMrec.setAdSize(AdSize.MEDIUM_RECTANGLE)
                AdManager.googleAdsMrec.loadAd(adRequest)
                AdManager.googleAdsMrec.adListener = GoogleAdsMrecListener(
                    this,
                    layAds,
                    slot,
                    zone
                )
                AdLauncher.loadGoogleAdsInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "ALIEN-M" -> {
                // bannerMode "1" selects the MREC; any other value, including empty, selects the
                // native unit and the backup native zone. The ADMOB, APPLOVIN-M, FACEBOOK and
                // STARTAPP branches use the same rule.
                if (AppConfig.bannerMode == "1") {
                    val slot: String = AppConfig.backupAds
                    val unitID: String = AppConfig.mainBannerId
                    val zone: String = AppConfig.backupBanner
                    AlienBanner.showMrec(
                        this,
                        layAds,
                        unitID
                    )
                    // The MREC callback is assigned on AlienBanner after showMrec has been called
                    // with the container and unit id.
                    AlienBanner.mrecCallback =
                        AlienMrecListener(
                            this,
                            layAds,
                            slot,
                            zone
                        )
                } else {
                    val slot: String = AppConfig.backupAds
                    val unitID: String = AppConfig.mainNative
                    val zone: String = AppConfig.backupNative
                    AlienBanner.showNative(
                        this,
                        layAds,
                        unitID
                    )
                    AlienBanner.nativeCallback =
                        AlienNativeListener(
                            this,
                            layAds,
                            slot,
                            zone
                        )
                }
                AdLauncher.loadAlienMInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "ALIEN-V" -> {
                AdLauncher.loadAlienVInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "IRON" -> {
                val slot = AppConfig.backupAds
                val unitID = AppConfig.mainBannerId
                val zone = AppConfig.backupBanner
                // The IronSource banner is created in rectangle size and kept in
                // AdManager.ironMrec.
                AdManager.ironMrec = IronSource.createBanner(
                    this,
                    ISBannerSize.RECTANGLE
                )
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Added at child index 0 with full width and content height, so it goes in front
                // of any children already in layAds in child order.
                layAds.addView(
                    AdManager.ironMrec,
                    0,
                    layoutParams
                )
                val adHolder =
                    IronMrecListener(
                        this,
                        layAds,
                        slot,
                        zone
                    )
                // The listener is attached before loadBanner, so it is in place for the load the
                // next call starts.
                AdManager.ironMrec.setBannerListener(adHolder)
                // Load banner
                IronSource.loadBanner(
                    AdManager.ironMrec,
                    unitID
                )
                AdLauncher.loadIronInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "ADMOB" -> {
                if (AppConfig.bannerMode == "1") {
                    var adRequest: AdRequest
                    val slot = AppConfig.backupAds
                    val unitID = AppConfig.mainBannerId
                    val zone = AppConfig.backupBanner
                    // The five AppConfig keywords are added to the request in order, and the same
                    // five go to the listener and to the AdMob interstitial. Empty strings are
                    // passed through as they are.
                    val Gender = AppConfig.admobKeyword1
                    val Interest1 = AppConfig.admobKeyword2
                    val Interest2 = AppConfig.admobKeyword3
                    val Interest3 = AppConfig.admobKeyword4
                    val Interest4 = AppConfig.admobKeyword5
                    // The Facebook extras bundle is marked as a native banner and attached for the
                    // FacebookAdapter, so it goes along with the AdMob request for mediation.
                    val bundle = FacebookExtras().setNativeBanner(true).build()
                    adRequest = AdRequest.Builder()
                        .addKeyword(Gender)
                        .addKeyword(Interest1)
                        .addKeyword(Interest2)
                        .addKeyword(Interest3)
                        .addKeyword(Interest4)
                        .addNetworkExtrasBundle(
                            FacebookAdapter::class.java,
                            bundle
                        ).build()

                    // The view is added to layAds and sized before loadAd. setAdListener is called
                    // after the load has been requested.
                    AdManager.admobMrec = AdView(this)
                    AdManager.admobMrec.setAdUnitId(unitID)
                    layAds.addView(AdManager.admobMrec)
                    AdManager.admobMrec.setAdSize(AdSize.MEDIUM_RECTANGLE)
                    AdManager.admobMrec.loadAd(adRequest)
                    val holder = AdmobMrecListener(
                        this,
                        layAds,
                        slot,
                        zone,
                        Gender,
                        Interest1,
                        Interest2,
                        Interest3,
                        Interest4
                    )
                    AdManager.admobMrec.setAdListener(holder)
                } else {
                    // AdMob native
                    val slot = AppConfig.backupAds
                    val unitID = AppConfig.mainNative
                    val zone = AppConfig.backupNative
                    val Gender = AppConfig.admobKeyword1
                    val Interest1 = AppConfig.admobKeyword2
                    val Interest2 = AppConfig.admobKeyword3
                    val Interest3 = AppConfig.admobKeyword4
                    val Interest4 = AppConfig.admobKeyword5
                    // The native path builds one AdLoader with a loaded-ad listener, video options
                    // and an ad listener, then builds it and loads it in a single chain. Nothing
                    // keeps a reference to the loader after that.
                    val adLoaderBuilder = AdLoader.Builder(
                        this,
                        unitID
                    )
                    adLoaderBuilder.forNativeAd(
                        AdmobNativeLoadedListener(
                            this,
                            layAds,
                            slot
                        )
                    )

                    // We create and set option for video
                    val videoOptions = VideoOptions.Builder().build()
                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()
                    adLoaderBuilder.withNativeAdOptions(adOptions)
                    val bundle = FacebookExtras().setNativeBanner(true).build()
                    val adRequest = AdRequest.Builder()
                        .addKeyword(Gender)
                        .addKeyword(Interest1)
                        .addKeyword(Interest2)
                        .addKeyword(Interest3)
                        .addKeyword(Interest4)
                        .addNetworkExtrasBundle(
                            FacebookAdapter::class.java,
                            bundle
                        ).build()
                    adLoaderBuilder.withAdListener(
                        AdmobNativeListener(
                            this,
                            layAds,
                            slot,
                            zone,
                            Gender,
                            Interest1,
                            Interest2,
                            Interest3,
                            Interest4
                        )
                    ).build().loadAd(adRequest)
                }
                // The AdMob interstitial takes the same five keywords as the banner or native
                // request above.
                AdLauncher.loadAdmobInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId,
                    AppConfig.admobKeyword1,
                    AppConfig.admobKeyword2,
                    AppConfig.admobKeyword3,
                    AppConfig.admobKeyword4,
                    AppConfig.admobKeyword5
                )
            }

            "APPLOVIN-D" -> {
                val slot: String = AppConfig.backupAds
                val unitID: String = AppConfig.mainBannerId
                val zone: String = AppConfig.backupBanner
                val builderD = AdRequest.Builder()
                val extrasD = Bundle()
                extrasD.putString("zone_id", unitID)
                builderD.addCustomEventExtrasBundle(
                    AppLovinCustomEventBanner::class.java,
                    extrasD
                )
                // The AppLovin MREC view is kept in AdManager.appLovinMrec. Its load listener is
                // set before the view is added to layAds and before loadNextAd requests the first
                // ad.
                AdManager.appLovinMrec = AppLovinAdView(
                    AppLovinAdSize.MREC,
                    this
                )
                AdManager.appLovinMrec.setAdLoadListener(
                    AppLovinMrecListener(
                        this,
                        layAds,
                        slot,
                        zone
                    )
                )
                layAds.addView(AdManager.appLovinMrec)
                AdManager.appLovinMrec.loadNextAd()
                AdLauncher.loadApplovinDInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "APPLOVIN-M" -> {
                if (AppConfig.bannerMode == "1") {
                    // Create the ad view.
                    val slot: String = AppConfig.backupAds
                    val unitID: String = AppConfig.mainBannerId
                    val zone: String = AppConfig.backupBanner
                    // MaxAdView is created for the MREC format. Auto-refresh is stopped both
                    // before and after the listener is set, and it stays off, so only the single
                    // loadAd below requests an ad.
                    AdManager.maxMrec = MaxAdView(
                        unitID,
                        MaxAdFormat.MREC,
                        this
                    )
                    // Stop auto-refresh
                    AdManager.maxMrec.stopAutoRefresh()
                    val adListener = MaxMrecListener(
                        this,
                        layAds,
                        slot,
                        zone
                    )
                    // Set ad listener.
                    AdManager.maxMrec.setListener(adListener)
                    // Disable auto-refresh
                    AdManager.maxMrec.stopAutoRefresh()

                    // 300x250 dp is converted to pixels for the current screen. At density 2.0
                    // that gives 600x500 px, which becomes the layout size of the view before it
                    // is added.
                    val widthPx = AppLovinSdkUtils.dpToPx(
                        this,
                        300
                    )
                    val heightPx = AppLovinSdkUtils.dpToPx(
                        this,
                        250
                    )
                    AdManager.maxMrec.layoutParams =
                        SizedLayoutParams(
                            widthPx,
                            heightPx
                        )
                    // Add ad view to view.
                    layAds.addView(AdManager.maxMrec)
                    // Load the ad.
                    AdManager.maxMrec.loadAd()
                } else {

                    val slot: String = AppConfig.backupAds
                    val unitID: String = AppConfig.mainNative
                    val zone: String = AppConfig.backupNative
                    // The binder maps the views of max_big_native (title, body, advertiser, icon,
                    // media, options and call-to-action) to the native ad fields. The view built
                    // from it is loaded by maxNativeLoader below.
                    val binder = MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                    AdManager2.maxNativeView = MaxNativeAdView(
                        binder,
                        this
                    )
                    // The loader and the view are both kept in AdManager2 for later use. The
                    // revenue and native listeners are set before loadAd, which renders into the
                    // stored view.
                    AdManager2.maxNativeLoader = MaxNativeAdLoader(
                        unitID,
                        this
                    )
                    AdManager2.maxNativeLoader.setRevenueListener(CallbackHandler(12))
                    AdManager2.maxNativeLoader.setNativeAdListener(
                        NativeAdBannerListener(
                            this,
                            layAds,
                            slot,
                            zone
                        )
                    )
                    //  Load the Ad
                    AdManager2.maxNativeLoader.loadAd(AdManager2.maxNativeView)
                }

                AdLauncher.loadApplovinMInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "APPLOVIN-D-NB" -> {

                AdLauncher.loadApplovinDInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "APPLOVIN-M-NB" -> {

                AdLauncher.loadApplovinMInterstitial(
                    this,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitial,
                    AppConfig.backupInterstitialId
                )
            }

            "FACEBOOK" -> {
                run {
                    if (AppConfig.bannerMode == "1") {
                        run {
                            val slot: String = AppConfig.backupAds
                            val unitID: String = AppConfig.mainBannerId
                            val zone: String = AppConfig.backupBanner
                            // The Facebook MREC uses the 250-high rectangle size and is added to
                            // layAds before its load is requested. Its listener goes in through
                            // the load config instead of a setter. The nested run blocks only
                            // scope locals and change nothing.
                            AdManager.facebookMrec = com.facebook.ads.AdView(
                                this,
                                unitID,
                                com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250
                            )
                            layAds.addView(AdManager.facebookMrec)
                            // Request an ad
                            AdManager.facebookMrec.loadAd(
                                AdManager.facebookMrec.buildLoadAdConfig()
                                    .withAdListener(
                                        FacebookMrecListener(
                                            this,
                                            layAds,
                                            slot,
                                            zone
                                        )
                                    )
                                    .build()
                            )
                        }
                    } else {
                        val slot: String = AppConfig.backupAds
                        val unitID: String = AppConfig.mainNative
                        val zone: String = AppConfig.backupNative
                        // The native ad object is not added to layAds here. The listener receives
                        // layAds, and it alone has the container to place the ad in.
                        AdManager2.facebookNativeAd = NativeAd(
                            this,
                            unitID
                        )
                        // Request an ad
                        AdManager2.facebookNativeAd.loadAd(
                            AdManager2.facebookNativeAd.buildLoadAdConfig()
                                .withAdListener(
                                    FacebookNativeListener(
                                        this,
                                        layAds,
                                        slot,
                                        zone
                                    )
                                )
                                .build()
                        )
                    }
                    AdLauncher.loadFacebookInterstitial(
                        this,
                        AppConfig.backupAds,
                        AppConfig.mainInterstitial,
                        AppConfig.backupInterstitialId
                    )
                }
            }

            "STARTAPP" -> {
                run {
                    run {
                        run {
                            if (AppConfig.bannerMode == "1") {
                                run {
                                    val slot: String = AppConfig.backupAds
                                    val zone: String = AppConfig.backupBanner
                                    // StartApp's Mrec takes its listener in the constructor and is
                                    // added to layAds centred horizontally at content size.
                                    AdManager.startAppMrec =
                                        Mrec(
                                            this,
                                            StartAppMrecListener(
                                                this,
                                                layAds,
                                                slot,
                                                zone
                                            )
                                        )
                                    val mrec: RelativeLayout.LayoutParams =
                                        RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    mrec.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    layAds.addView(
                                        AdManager.startAppMrec,
                                        mrec
                                    )
                                }
                            } else {
                                val slot: String = AppConfig.backupAds
                                val zone: String = AppConfig.backupNative
                                AdManager2.startAppNativeAd = StartAppNativeAd(this)
                                // The native layout is inflated without a parent, so it gets the
                                // container's default layout params only when addView runs. The
                                // load is requested before the view is added, and the listener
                                // holds the view together with layAds.
                                val nativeAdLayoutView: View =
                                    layoutInflater.inflate(
                                        R.layout.startapp_medium_native,
                                        null
                                    )
                                val adHolder =
                                    StartAppNativeListener(
                                        nativeAdLayoutView,
                                        this,
                                        slot,
                                        zone,
                                        layAds
                                    )
                                AdManager2.startAppNativeAd.loadAd(adHolder)
                                layAds.addView(nativeAdLayoutView)
                            }
                        }
                        // The StartApp interstitial takes only the backup interstitial id;
                        // mainInterstitial is not passed.
                        AdLauncher.loadStartAppInterstitial(
                            this,
                            AppConfig.backupAds,
                            AppConfig.backupInterstitialId
                        )
                    }
                }
            }
        }

        // this lines are for creation of channels on OS Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name and id come from string resources. Calling
            // createNotificationChannel with an existing id on every launch does not add a second
            // channel. NotificationChannels.prepare() runs before the channel is built.
            val channelId: String = this.getString(R.string.default_notification_channel_id)
            val channelName: String = this.getString(R.string.default_notification_channel_name)
            val notificationManager: NotificationManager = getSystemService(
                NotificationManager::class.java
            ) as NotificationManager
            NotificationChannels.prepare()
            notificationManager.createNotificationChannel(
                NotificationChannels.createChannel(
                    channelId,
                    channelName
                )
            )
        }
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                val value = extras[key]
            }
        }
        // ------------------------------------ RATE /
        val applicationContext = applicationContext
        // Falls back to the activity when applicationContext is null.
        val reviewContext: Context = applicationContext ?: this
        reviewManager = ReviewManagerFactory.create(reviewContext)
        // The review request gets UpdateCheckListener code 0 on completion and code 3 on failure;
        // both listeners are attached to the same task.
        val reviewInfoTask = reviewManager!!.requestReviewFlow()
        reviewInfoTask.addOnCompleteListener(UpdateCheckListener(this, 0))
        reviewInfoTask.addOnFailureListener(UpdateCheckListener(this, 3))
        ///////////////////////////////////////////////////////////////////////// Check for Updates
        this.appUpdateManager = AppUpdateManagerFactory.create(this)
        this.appUpdateManager!!.registerListener(this.installStateListener)
        this.appUpdateManager!!.getAppUpdateInfo().addOnSuccessListener(UpdateCheckListener(this, 1))
        // The four menu cards use MenuClickListener codes 0 to 3, and code 4 is used by the update
        // snackbar's action. The map card is made visible here whatever its layout default is.
        findViewById<CardView>(R.id.cd_more).setOnClickListener(MenuClickListener(this, 0))
        val card_map = findViewById<CardView>(R.id.cd_map)
        card_map.setOnClickListener(MenuClickListener(this, 1))
        card_map.setVisibility(View.VISIBLE)
        findViewById<CardView>(R.id.cd_share).setOnClickListener(
            MenuClickListener(
                this,
                2
            )
        )
        findViewById<CardView>(R.id.cd_rate).setOnClickListener(MenuClickListener(this, 3))
    }


    /**
     * Only request code 112 is answered. A cancelled request gives empty arrays, so the size check
     * runs before the element is read. An empty array or a denied first result shows the long
     * toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 112) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.size <= DEFAULT_VALUE
                || grantResults[DEFAULT_VALUE] != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    activity,
                    "The app was not allowed to write in your storage",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Does the same reward credit as refreshCoins, but without the ALIEN-V condition. Example: 0
     * coins with rewarded set gives 100, saved and shown. It needs coinsText from onCreate when
     * the flag is set, and it calls super.onResume() only after updating the label.
     */
    override fun onResume() {
        if (AdManager2.rewarded) {
            AdManager2.rewarded = false
            AppConfig.coins = AppConfig.coins + 100
            val ed = getSharedPreferences("Settings", MODE_PRIVATE).edit()
            ed.putInt("id", AppConfig.coins)
            ed.apply()
            coinsText!!.text = "" + AppConfig.coins
        }
        // Reads the stored count back, using the in-memory value as the default, so the label
        // follows the saved value even when no reward was pending.
        AppConfig.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", AppConfig.coins)
        coinsText = findViewById(R.id.txtCoins)
        coinsText!!.text = "" + AppConfig.coins
        super.onResume()
    }

    companion object {
        /**
         * Used both as the index of the first permission result and as the size limit meaning
         * "empty".
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivityOld) {
            val anchor: View? = activity.findViewById(R.id.frame_container)
            var anchorView = anchor
            var snackbarParent: ViewGroup? = null
            do {
                if (anchorView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    snackbarParent = anchorView
                    break
                } else if (anchorView is FrameLayout) {
                    if (anchorView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        snackbarParent = anchorView
                        break
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        snackbarParent = anchorView
                    }
                }

                // Moves to the parent only while the parent is a View, so the walk ends at the
                // view root.
                if (anchorView != null) {
                    val parent = anchorView.parent
                    anchorView =
                        if (parent is View) parent as View else null
                }
            } while (anchorView != null)

            if (snackbarParent == null) {
                throw java.lang.IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )
            }
            val context: Context = snackbarParent.context

            val inflater = LayoutInflater.from(context)
            // Reads the two snackbar content style attributes; -1 means an attribute is not set.
            // Only when both are set is the Material include layout inflated; otherwise the design
            // layout is used. The typed array is recycled straight after the reads.
            val ta = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS)
            val buttonStyleResId = ta.getResourceId(0, -1)
            val textViewStyleResId = ta.getResourceId(1, -1)
            ta.recycle()
            val contentView: SnackbarContentLayout =
                inflater
                    .inflate(
                        if (buttonStyleResId != -1 && textViewStyleResId != -1) R.layout.mtrl_layout_snackbar_include
                        else R.layout.design_layout_snackbar_include,
                        snackbarParent,
                        false,
                    ) as SnackbarContentLayout
            val text = "An update has just been downloaded."

            // The inflated content layout is passed as both the content view and the second
            // constructor argument. Its first child is then cast back to read the message and
            // action views.
            val snackbar = Snackbar(context, snackbarParent, contentView, contentView)
            val snackbarLayout: ViewGroup = snackbar.view
            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView.text = text
            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action
            // is used.
            snackbar.duration = Snackbar.LENGTH_INDEFINITE

            val listener = MenuClickListener(activity, 4)
            val actionButton: Button =
                (snackbarLayout.getChildAt(0) as SnackbarContentLayout).actionView
            val actionText = "RESTART"
            // With the fixed "RESTART" label the action branch is always taken. The else, which
            // hides the button and clears its listener, would matter only for an empty label.
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.hasAction = true
                actionButton.visibility = View.VISIBLE
                actionButton.text = actionText
                // ActionClickListener gets index 0, the snackbar and the MenuClickListener with
                // code 4, so a tap on RESTART goes to that listener.
                actionButton.setOnClickListener(ActionClickListener(0, snackbar, listener))
            } else {
                actionButton.visibility = View.GONE
                actionButton.setOnClickListener(null)
                snackbar.hasAction = false
            }

            // The action text colour comes from the colorPrimary resource through the activity's
            // resources.
            val actionTextColor = activity.resources.getColor(R.color.colorPrimary)
            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                actionTextColor
            )
            snackbar.show()
        }
    }
}
