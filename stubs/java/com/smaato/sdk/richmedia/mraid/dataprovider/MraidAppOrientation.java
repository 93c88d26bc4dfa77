// Stand-in for Smaato SDK's MraidAppOrientation (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAppOrientation {
}
