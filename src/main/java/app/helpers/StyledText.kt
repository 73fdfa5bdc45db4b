package app.helpers

import android.text.style.CharacterStyle

/**
 * Pairs text with the spans meant for the range start to end.
 */
class StyledText(
    val text: String,
    val spans: List<CharacterStyle>,
    val start: Int,
    val end: Int
)
