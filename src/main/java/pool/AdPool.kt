package pool

import ad.load.AdItem

/**
 * The ad items a view model has handed out and not yet released.
 */
class AdPool {
    val ads = HashSet<AdItem<*>>()
}
