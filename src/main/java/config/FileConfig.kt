package config

import android.annotation.SuppressLint
import android.content.Context

/**
 * Set by BaseInitProvider before the application starts.
 */
@SuppressLint("StaticFieldLeak")
object FileConfig {
    lateinit var context: Context
    var authority: String = ""
}
