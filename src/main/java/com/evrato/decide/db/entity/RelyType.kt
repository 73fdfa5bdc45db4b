package com.evrato.decide.db.entity

/**
 * Ordinals are persisted in Decide.relyType. Only append new values and never reorder them.
 */
enum class RelyType {

    //本地新建得
    LOCAL,

    //从服务器获取得
    SERVER,

    //从分享得决策群获取得
    SHARED
}
