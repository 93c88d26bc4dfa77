// Stand-in for Smaato SDK's AdPresenterNameShaper (declaration only; see README).
package com.smaato.sdk.core.ad;

public interface AdPresenterNameShaper {
}
