package ads.mediation

/**
 * Reading loader before it is assigned throws UninitializedPropertyAccessException.
 */
object AdLoaderHolder {
    lateinit var loader: AdLoader
}
