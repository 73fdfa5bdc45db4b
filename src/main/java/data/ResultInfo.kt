package data

/**
 * The separator the random numbers are shown with, and the one it replaced (null at first).
 */
class ResultInfo(@JvmField var split: String, @JvmField var previousSplit: String?)
