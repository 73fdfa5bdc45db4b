/*
 * Names five ad formats: splash, feed, reward, interstitial and banner.
 */
package com.brivaza.adbase.base

/**
 * 广告类型
 */
enum class AdType {
    SPLASH,
    FEED,
    REWARD,
    INTERSTITIAL,
    BANNER
}
