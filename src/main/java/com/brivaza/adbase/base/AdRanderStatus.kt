/*
 * Names the five render events an ad reports, from load to playback end.
 */
package com.brivaza.adbase.base

/**
 * 广告渲染上报的事件
 */
enum class AdRanderStatus {
    LOAD,
    SHOW,
    CLICK,
    PLAY_START,
    PLAY_END
}
