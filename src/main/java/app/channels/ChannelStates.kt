/*
 * Defines named channel state markers as single shared x_2 instances, which @JvmField exposes as
 * static fields for Java callers.
 */
package app.channels

import g3.x_2

/**
 * 通道的状态
 *
 */
object ChannelStates {
    @JvmField
    val EMPTY = x_2("EMPTY")
    @JvmField
    val OFFER_SUCCESS = x_2("OFFER_SUCCESS")
    @JvmField
    val OFFER_FAILED = x_2("OFFER_FAILED")
    @JvmField
    val POLL_FAILED = x_2("POLL_FAILED")
    @JvmField
    val ENQUEUE_FAILED = x_2("ENQUEUE_FAILED")
    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = x_2("ON_CLOSE_HANDLER_INVOKED")
}
