// Stand-in for Smaato SDK's MraidLocationProperties (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
