/*
 * Singleton function object returning the text property of a StyledText.
 */
package com.brivaza.base.utils

import app.helpers.StyledText

internal object StyledTextTextGetter : (StyledText) -> CharSequence {
    override fun invoke(styledText: StyledText) = styledText.text
}
