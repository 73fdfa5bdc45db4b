/*
 * A function object that ends the process with status 0.
 */
package com.evrato.decide.utils

import kotlin.system.exitProcess

object TeenModelExitAction : () -> Unit {
    override fun invoke(): Unit {
        exitProcess(0)
    }
}
