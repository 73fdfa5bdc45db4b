package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class named as the type argument [VB] of the implementing class's
 * superclass, through the static inflate(LayoutInflater, ViewGroup, boolean) of view binding.
 */
interface ViewBindingInflater<VB : ViewBinding> {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                        val method = it.getDeclaredMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                        )
                        @Suppress("UNCHECKED_CAST")
                        return method.invoke(null, inflater, parent, attachToParent) as VB
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalStateException("no binding type on " + javaClass)
    }
}
