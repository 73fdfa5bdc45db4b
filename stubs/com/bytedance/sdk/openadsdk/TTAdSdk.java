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

    /** The callback of the three-argument init. */
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager AD_MANAGER = new StandInAds.AdManager();
    private static Context appContext;
    private static TTAdConfig config;
    private static boolean started;

    private TTAdSdk() {
    }

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        config = adConfig;
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        init(context, adConfig);
        if (callback != null) {
            callback.success();
        }
    }

    /** Reports success once init has been called, and a failure before that. */
    public static void start(Callback callback) {
        boolean ok;
        synchronized (TTAdSdk.class) {
            ok = config != null;
            started = ok;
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

    public static synchronized boolean isSdkReady() {
        return started;
    }

    /** Stand-in only (not in the real SDK): the config given to the last init, or null. */
    public static synchronized TTAdConfig recordedConfig() {
        return config;
    }
}
