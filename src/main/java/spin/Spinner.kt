package spin

/** Told when a random pick that was spinning has stopped. */
fun interface Spinner {
    fun stop()
}
