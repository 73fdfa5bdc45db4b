/*
 * Activity base that builds its ViewBinding lazily by reflection and returns binding.root as
 * BaseActivity's content view. createContentView runs in onCreate, so the binding is first built
 * there.
 */
package com.brivaza.base.ui.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * V View
 * B View Binder
 */
abstract class VBActivity<VB : ViewBinding> : BaseActivity() {
    val bindingLazy = lazy {
        val type: ParameterizedType?
        var clazz: Class<*>? = javaClass
        type = run {
            // Walks up from the runtime class to the nearest parameterized superclass, so
            // non-generic subclasses in between still work. Its first type argument must be the
            // binding class.
            while (clazz != null && clazz != Any::class.java) {
                if (clazz!!.genericSuperclass is ParameterizedType) {
                    return@run clazz!!.genericSuperclass as ParameterizedType
                }
                clazz = clazz!!.superclass
            }
            return@run null
        }
        val bindingClass = type!!.actualTypeArguments[DEFAULT_VALUE] as Class<VB>
        val inflate =
            bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // Calls the binding's static inflate(LayoutInflater), which makes a view with no parent.
        inflate.invoke(null, layoutInflater) as VB
    }

    override fun createContentView() = binding.root

    /**
     * Open so subclasses can supply the binding another way; createContentView and vb both read
     * through it.
     */
    open val binding: VB get() = bindingLazy.value
    val vb: VB get() = binding

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
