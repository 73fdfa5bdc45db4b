/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * TTFeedAd: a feed ad whose view is a plain TextView reading "广告"; render() reports success
 * with that view, a tap reports a click and attaching the view reports a show; there is no
 * "not interested" choice.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Map;

public interface TTFeedAd {
    View getAdView();

    void render();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void setActivityForDownloadApp(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    Map<String, Object> getMediaExtraInfo();

    MediationNativeManager getMediationManager();

    void destroy();
}
