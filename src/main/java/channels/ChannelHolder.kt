package channels

/**
 * The channel read from the manifest, kept after its first read.
 */
object ChannelHolder {
    @JvmField
    var channel: String? = null
}
