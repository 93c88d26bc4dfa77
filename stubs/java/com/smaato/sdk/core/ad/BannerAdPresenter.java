// Stand-in for Smaato SDK's BannerAdPresenter (declaration only; see README).
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter {
}
