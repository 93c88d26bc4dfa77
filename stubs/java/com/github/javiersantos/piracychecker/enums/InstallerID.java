// Stand-in for PiracyChecker's InstallerID (the store installer package names; see README).
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY("com.android.vending|com.google.android.feedback"),
    AMAZON_APP_STORE("com.amazon.venezia"),
    GALAXY_APPS("com.sec.android.app.samsungapps");

    // installer package names, joined by "|"
    public final String b;

    InstallerID(String packageNames) {
        this.b = packageNames;
    }
}
