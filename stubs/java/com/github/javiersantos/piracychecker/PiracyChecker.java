// Stand-in for PiracyChecker's PiracyChecker (fields the app configures; every check ends in a refusal; see README).
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.SharedPreferences;
import com.github.javiersantos.licensing.LibraryChecker;
import com.github.javiersantos.piracychecker.callbacks.AllowCallback;
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback;
import com.github.javiersantos.piracychecker.callbacks.OnErrorCallback;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import java.util.ArrayList;
import java.util.List;

public class PiracyChecker {
    public Display a;
    public boolean e;
    public boolean f;
    public boolean g;
    public SharedPreferences h;
    public String i;
    public String j;
    public final List<InstallerID> k = new ArrayList<>();
    public AllowCallback m;
    public DoNotAllowCallback n;
    public OnErrorCallback o;
    public LibraryChecker p;
    public Context r;

    public PiracyChecker(Context context) {
        this.r = context;
    }

    public void a() {
    }

    // doExtraVerification: the stand-in verifies nothing, so every outcome is a refusal
    public void b(boolean valid) {
        // The valid argument is never read here; in the library the outcome depends on it.
        if (g && h != null) {
            h.edit().putBoolean(i, false).apply();
        }
        if (n != null) {
            n.a(PiracyCheckerError.NOT_LICENSED, null);
        }
    }
}
