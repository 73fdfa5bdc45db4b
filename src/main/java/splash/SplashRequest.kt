package splash

import android.view.ViewGroup

/**
 * A splash ad to load into [container]; a null size means the screen's.
 */
class SplashRequest(val codeId: String, val container: ViewGroup, val widthDp: Float?, val heightDp: Float?)
