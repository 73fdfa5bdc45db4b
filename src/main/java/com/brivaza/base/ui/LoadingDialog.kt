/*
 * A loading dialog whose behaviour all comes from BaseDialog.
 */
package com.brivaza.base.ui

import com.gartano.base.databinding.BaseDialogLoadingSmallBinding
import com.brivaza.base.ui.base.BaseDialog

class LoadingDialog : BaseDialog<BaseDialogLoadingSmallBinding>()
