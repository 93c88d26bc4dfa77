// Stand-in for PiracyChecker's PiracyChecker$start$1 (the callback start() builds; see README).
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker$start$1 {
    public final PiracyChecker checker;

    public PiracyChecker$start$1(PiracyChecker checker) {
        this.checker = checker;
    }

    /**
     * Empty here; the library forwards to the app's allow callback.
     */
    public void allow() {
    }

    // doNotAllow: shows the unlicensed dialog when the app chose Display.DIALOG
    public void doNotAllow(PiracyCheckerError error, Object pirateApp) {
        if (checker.a != Display.DIALOG || !(checker.r instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) checker.r;
        // Fixed texts here; the library shows the title and message the app set.
        new AlertDialog.Builder(activity)
                .setTitle("Unlicensed app")
                .setMessage("This app is not licensed.")
                .setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    public void onError(PiracyCheckerError error) {
    }
}
