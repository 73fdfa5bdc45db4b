/*
 * Holds text, optional CharacterStyle spans, and a start and end index.
 */
package app.helpers

import android.text.style.CharacterStyle

class StyledText(
    @JvmField val text: String,
    @JvmField val spans: List<CharacterStyle>?,
    @JvmField val start: Int,
    @JvmField val end: Int
)
