/*
 * Named wrapper type that forwards each invoke to the wrapped block by delegation.
 */
package com.brivaza.base.utils

internal class CallWithSavePermissionBlock(private val block: (Boolean) -> Unit) :
    Function1<Boolean, Unit> by block
