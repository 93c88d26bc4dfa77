// Stand-in for PiracyChecker's Display (declaration only; see README).
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    DIALOG
}
