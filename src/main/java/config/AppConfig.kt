package config

/**
 * How the app names itself to its server.
 */
object AppConfig {
    val appKey: String get() = FileConfig.context.packageName
}
