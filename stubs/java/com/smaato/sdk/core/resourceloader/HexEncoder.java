// Stand-in for Smaato SDK's HexEncoder (declaration only; see README).
package com.smaato.sdk.core.resourceloader;

public class HexEncoder {
}
