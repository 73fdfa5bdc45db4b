/*
 * Dialog fragment that inflates its binding VB by reflection from the subclass's type argument.
 * Once the activity is created, it applies a DialogConfig to the window. Subclasses do their setup
 * in onViewBound, because onViewCreated is final. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.gartano.base.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.gartano.base.R

import com.gartano.base.common.DialogConfig
import com.gartano.base.common.LoadingHost

import java.lang.reflect.ParameterizedType

open class BaseDialog<VB : ViewBinding>(
    config: DialogConfig? = null
) : DialogFragment(),LoadingHost {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!
    protected val dialogConfig = config ?: DialogConfig()
    var onDismissCallback: (() -> Unit)? = {}

    private val loadingHelper=LoadingHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.TransparentDialog)
    }

    override fun showLoading(duration: Long?, cancelable: Boolean) {
        loadingHelper.showForFragment(this,duration,cancelable)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d=super.onCreateDialog(savedInstanceState)
        return d
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On recreation from saved state the dialog closes at once instead of being shown again.
        if(savedInstanceState!=null){
            dismiss()
            return
        }
        dialog?.window?.let { window ->
            System.out.println("window= ${window.attributes}")
            isCancelable = dialogConfig.cancelable

            val params = window.attributes

            dialogConfig.backgroundDrawable?.let{drawable->
                window.setBackgroundDrawable(drawable)
            }

            // Only config fields that are set override the layout params; null fields keep the
            // window's current values.
            dialogConfig.width?.let { params.width = it }
            dialogConfig.height?.let { params.height = it }
            dialogConfig.gravity?.let { params.gravity = it }
            // dimAmount only takes effect together with FLAG_DIM_BEHIND.
            dialogConfig.dimAmount?.let { dim ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                params.dimAmount = dim
            }

            // The edited params object is assigned back in one step, so every change above reaches
            // the window together.
            window.attributes = params

            dialog?.setCanceledOnTouchOutside(dialogConfig.canceledOnTouchOutside)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        @Suppress("UNCHECKED_CAST")
        val vbClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>

        val method = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // Calls the static inflate(inflater, parent, attachToParent); false leaves attaching the
        // view to the fragment.
        _binding = method.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewBound(view)
    }

    open fun onViewBound(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept reachable through the binding.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
