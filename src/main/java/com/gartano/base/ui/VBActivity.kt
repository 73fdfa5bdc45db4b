/*
 * Creates the activity's view binding lazily, on first getBinding, by calling the static
 * inflate(LayoutInflater) of the class given as the type argument. The concrete class must extend
 * VBActivity directly.
 */
package com.gartano.base.ui

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class VBActivity<VB : ViewBinding>:BaseActivity() {
    private val viewBindingLazy=lazy {
        val type= (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val inflateMethod=(type[0] as Class<VB>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        inflateMethod.invoke(null,layoutInflater) as VB
    }

    open fun getBinding():VB=viewBindingLazy.value
}
