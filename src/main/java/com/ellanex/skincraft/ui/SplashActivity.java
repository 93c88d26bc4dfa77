/*
 * Shows the splash layout, then checks connectivity. When online, it queues a DataRequest given
 * two separate AdConfigCallback instances. When offline, it shows a cancelable "Bad Connection"
 * dialog whose Close and Reload buttons go to SplashDialogClickListener with modes 0 and 1.
 * startSplashTimer is not called from onCreate; it starts a DelayTimer with a delay value of 2000
 * and mode 2.
 */
package com.ellanex.skincraft.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;

import dialog.DialogBuilder;

import timer.DelayTimer;

import requests.DataRequest;

import app.splash.AdConfigCallback;
import app.splash.SplashDialogClickListener;

public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SelectedItem.onLayoutSet(this);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Same three-part check as in ListMoreActivity: a null network, or one that is not both
        // connected and available, counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        if (isConnected) {
            DataRequest request = new DataRequest(new AdConfigCallback(this), new AdConfigCallback(this));
            Volley.newRequestQueue(this).add(request);
        } else {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setIcon(R.drawable.ic_baseline_network_check_24);
            dialogBuilder.setTitle("Bad Connection");
            dialogBuilder.setMessage("No internet access, please activate the internet to use the app!");
            // prepare() runs before the buttons are attached and before create() builds the
            // dialog.
            dialogBuilder.prepare();
            dialogBuilder.setPositiveButton("Close", new SplashDialogClickListener(this, 0));
            dialogBuilder.setNegativeButton("Reload", new SplashDialogClickListener(this, 1));
            dialogBuilder.create().show();
        }
    }

    public final void startSplashTimer() {
        new DelayTimer(this, 2000L, 2).start();
    }

}
