/*
 * Holds one process-wide map from nullable string keys to loaders.
 */
package ads.mediation

import ad.load.AdLoader
import java.util.HashMap

object AdRegistry {
    val factories = HashMap<String?, AdLoader<*, *>>()
}
