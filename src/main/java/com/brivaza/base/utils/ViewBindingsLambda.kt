package com.brivaza.base.utils

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * It holds the activity whose layoutInflater a binding would be inflated with.
 */
internal class ViewBindingsLambda(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // the binding type is only known where viewBindings is inlined
        return null!!
    }
}
