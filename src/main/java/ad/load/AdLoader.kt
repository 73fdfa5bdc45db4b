/*
 * Base for loaders that produce an ad item from a config, either through load with an activity or
 * through createAd.
 */
package ad.load

import androidx.fragment.app.FragmentActivity

abstract class AdLoader<R : AdConfig, T : AdItem<*>> {
    abstract fun load(activity: FragmentActivity, config: R): T

    abstract fun createAd(config: R): T
}
