// Stand-in for PiracyChecker's PiracyCheckerError (declaration only; see README).
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    INVALID_INSTALLER_ID, NOT_LICENSED
}
