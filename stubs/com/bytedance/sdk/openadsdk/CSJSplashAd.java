/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * CSJSplashAd: a splash ad whose view is a plain TextView reading "广告". When the app shows it
 * (showSplashView) the listener hears onSplashAdShow, and one second later the ad closes itself:
 * the view is taken out of its parent and onSplashAdClose is called with
 * {@link CSJSplashCloseType#COUNT_DOWN_OVER}. A tap reports onSplashAdClick.
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Map;

public interface CSJSplashAd {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    Map<String, Object> getMediaExtraInfo();

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
