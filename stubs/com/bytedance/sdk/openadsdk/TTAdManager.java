/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * TTAdManager: hands out ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
