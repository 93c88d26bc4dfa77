// Stand-in for Smaato SDK's Companion (declaration only; see README).
package com.smaato.sdk.video.vast.model;

public class Companion {
}
