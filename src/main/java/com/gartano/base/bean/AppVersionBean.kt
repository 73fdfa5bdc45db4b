/*
 * Plain holder of update data for the dialog; @Keep stops shrinkers from renaming or removing it.
 */
package com.gartano.base.bean

import androidx.annotation.Keep

@Keep
class AppVersionBean(
    var code: Int,
    var downloadUrl: String,
    var versionInfo: String,
    var forceUpdate: Boolean
)
