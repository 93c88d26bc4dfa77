// Stand-in for StartApp SDK's Ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
