/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * CSJSplashCloseType: why a splash ad closed.
 */
package com.bytedance.sdk.openadsdk;

public final class CSJSplashCloseType {
    public static final int COUNT_DOWN_OVER = 2;

    private CSJSplashCloseType() {
    }
}
