// Stand-in for Smaato SDK's StaticImageAdContentView (declaration only; see README).
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView {
}
