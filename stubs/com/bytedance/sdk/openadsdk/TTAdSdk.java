/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * TTAdSdk: init/start record the configuration and report success at once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager AD_MANAGER = new StandInAds.AdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports success once init has been called, and a failure before that. */
    public static void start(Callback callback) {
        boolean ok;
        synchronized (TTAdSdk.class) {
            ok = config != null;
        }
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init has not been called");
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
