/*
 * Releases the feed ad wrapper when a dislike reason is picked, and also when the dislike dialog
 * shows while the shared loader info reports ready. Cancel does nothing.
 */
package app.feed

import ads.mediation.AdLoaderHolder
import com.bytedance.sdk.openadsdk.TTAdDislike

class FeedDislikeCallback(private val wrapper: FeedAdWrapper) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        wrapper.release()
    }

    override fun onCancel() {
    }

    override fun onShow() {
        val info = AdLoaderHolder.info
        if (info.isReady()) {
            wrapper.release()
        }
    }
}
