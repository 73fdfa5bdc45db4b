package ads.mediation

/**
 * Reading info before it is assigned throws UninitializedPropertyAccessException.
 */
object AdLoaderHolder {
    lateinit var info: AdLoader
}
