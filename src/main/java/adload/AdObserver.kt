package adload

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ad.load.AdItem
import app.feed.FeedAdDisplay
import app.feed.FeedAdWrapper
import com.brivaza.adbase.base.AdStatus

/**
 * Puts a feed ad into its display once it is valid, while [owner] is on screen, and takes it away
 * when the ad is cleared or closed.
 */
class AdObserver(
    private val wrapper: FeedAdWrapper,
    private val display: FeedAdDisplay,
    private val owner: LifecycleOwner
) : Observer<AdItem<*>> {
    override fun onChanged(value: AdItem<*>) {
        when {
            display.canDisplay(wrapper) && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) ->
                display.display(wrapper)
            wrapper.status == AdStatus.CLEAR || wrapper.status == AdStatus.CLOSE -> display.dismiss(wrapper)
        }
    }
}
