package com.evrato.decide.ui.activity

class EditTitleAction(private val activity: EditTemplateActivity) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Line breaks become spaces and the title is cut to 20 characters
        val title = text.replace("[\\n\\r]".toRegex(), " ")
        // E.g. a 25-character title keeps its first 20. Shorter titles stay whole.
        activity.viewModel.decide.title = title.substring(0, Math.min(20, title.length))
        activity.viewModel.setDecide(activity.viewModel.decide)
    }
}
