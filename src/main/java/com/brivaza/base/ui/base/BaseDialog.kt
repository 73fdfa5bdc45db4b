/*
 * DialogFragment base that inflates its ViewBinding by reflection on the subclass's type argument
 * and styles its window from a DialogConfig. onCreateView stores the binding, and onViewCreated
 * then calls initView. onActivityCreated applies cancelable, background, size, gravity and dim,
 * unless it is restoring, in which case it dismisses. Because binding is cleared in onDestroyView,
 * vb works only while the view exists.
 */
package com.brivaza.base.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.LoadingHelper
import config.DialogConfig
import java.lang.reflect.ParameterizedType

open class BaseDialog<VB : ViewBinding>(
    config: DialogConfig? = null
) : DialogFragment() {
    @JvmField var binding: VB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val vb: VB get() = binding!!
    /**
     * A null constructor argument gives a default DialogConfig.
     */
    @JvmField var config: DialogConfig = config ?: DialogConfig()
    var loadingHelper = LoadingHelper()
    /**
     * Defaults to a no-op; setting it to null skips the callback.
     */
    var onDismissListener: (() -> Unit)? = {}

    open fun initView(view: View) {

    }

    /**
     * Final, so subclasses do view setup only in initView, which runs after binding is set.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A restored dialog is closed rather than rebuilt, and the window settings below are
        // skipped.
        if (savedInstanceState != null) {
            dismiss() //当被回收时直接关闭dialog
            return
        }
        // Without a dialog window there is nothing to style.
        val window = dialog?.window ?: return
        println("window= ${window.attributes}")
        isCancelable = config.cancelable
        val layoutParams = window.attributes
        config.background?.let {
            window.setBackgroundDrawable(it)
        }
        // A null config field keeps the window's current value. For example, with width set and
        // height null, only the width changes.
        config.width?.let {
            layoutParams.width = it
        }
        config.height?.let {
            layoutParams.height = it
        }
        config.gravity?.let {
            layoutParams.gravity = it
        }
        // Dimming needs FLAG_DIM_BEHIND as well as the amount.
        config.dimAmount?.let {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            layoutParams.dimAmount = it
        }
        // Assigning the attributes back is what applies the edits to the window.
        window.attributes = layoutParams
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //反射获取泛型绑定dataBinding
        val type = javaClass.genericSuperclass as ParameterizedType
        // Reads the first type argument of the direct superclass. The concrete class must
        // therefore extend BaseDialog<SomeBinding> itself, or the ParameterizedType cast above
        // fails.
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        // Finds the static inflate(LayoutInflater, ViewGroup, boolean) of the generated binding
        // class; Boolean::class.java is the primitive boolean.
        val inflate = bindingClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static. The view is not attached to container.
        val binding = inflate.invoke(null, layoutInflater, container, false)
        this.binding = binding as VB
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismiss handling.
        onDismissListener?.invoke()
    }
}
