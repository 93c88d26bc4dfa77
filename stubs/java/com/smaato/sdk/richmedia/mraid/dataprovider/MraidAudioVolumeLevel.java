// Stand-in for Smaato SDK's MraidAudioVolumeLevel (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
