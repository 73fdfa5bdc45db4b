/*
 * Stores typed text as a content item's message in place, then passes the same decide to setDecide
 * so the list refreshes.
 */
package com.evrato.decide.ui.activity

import com.evrato.decide.db.entity.DecideContent

class MessageInputAction(private val content: DecideContent, private val activity: EditTemplateActivity) : Function1<String, Unit> {

    override fun invoke(text: String) {
        content.message = text
        activity.viewModel.setDecide(activity.viewModel.decide)
    }
}
