// Stand-in for Smaato SDK's MraidOrientationProperties (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
