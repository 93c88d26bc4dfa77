// Stand-in for Google Mobile Ads' InitializationStatus (declaration only).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
