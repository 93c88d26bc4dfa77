// Stand-in for Smaato SDK's MraidExposureProperties (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidExposureProperties {
}
