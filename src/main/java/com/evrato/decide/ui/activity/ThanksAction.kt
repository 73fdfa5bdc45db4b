/*
 * When invoked, shows a thank-you toast using the confirm dialog's context.
 */
package com.evrato.decide.ui.activity

import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.showToast

internal class ThanksAction(private val dialog: ConfirmDialog) : () -> Unit {

    override fun invoke() {
        dialog.requireContext().showToast("谢谢您的支持~~ ღ( ´･ᴗ･` )比心")
    }
}
