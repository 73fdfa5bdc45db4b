package cache

/**
 * The numbers a random draw picks from: the whole range less the excluded numbers, or, when the
 * range is too large to list, null with [useRange] set so draws pick from the range directly.
 */
class RandomCache(var cacheData: List<Int>?) {
    var useRange = false
}
