/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * TTNativeExpressAd: a banner ad; render() reports success with a plain TextView reading "广告".
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Map;

public interface TTNativeExpressAd {
    void render();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    Map<String, Object> getMediaExtraInfo();

    MediationBaseManager getMediationManager();

    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
