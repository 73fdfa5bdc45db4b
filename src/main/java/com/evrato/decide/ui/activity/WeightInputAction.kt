/*
 * Parses typed text as a content item's weight, stores it in place and re-posts the decide.
 */
package com.evrato.decide.ui.activity

import com.evrato.decide.db.entity.DecideContent

class WeightInputAction(private val content: DecideContent, private val activity: EditTemplateActivity) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Blank or non-numeric text such as "abc" becomes 1, while "12000" parses but fails the
        // range check.
        val weight = text.toIntOrNull() ?: 1
        // Weights outside 1..9999 fall back to 1
        content.weight = if (weight in 1 until 10000) weight else 1
        activity.viewModel.setDecide(activity.viewModel.decide)
    }
}
