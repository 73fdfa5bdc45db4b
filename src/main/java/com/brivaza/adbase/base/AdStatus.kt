package com.brivaza.adbase.base

/**
 * 广告状态
 */
enum class AdStatus(val complete:Boolean = true) {
    /**
     * 正在加载
     */
    LOADING(false),
    /**
     * 成功加载广告，可以使用了
     */
    VALID,
    /**
     * 正在展示
     */
    DISPLAYING,
    /**
     * 加载失败，原因是加载错误
     */
    ERROR,
    /**
     * 加载之后，广告过期
     */
    EXPIRED,
    /**
     * 清理
     */
    CLEAR,
    /**
     * 关闭了广告
     */
    CLOSE,
    /**
     * 加载受限，该类型当前不允许加载
     */
    LIMIT;
}
