/*
 * Lazily creates one Logger tagged "SplashActivity" on the first read of value, then returns that
 * same instance.
 */
package com.evrato.decide.ui.activity

import app.helpers.Logger

class LazyLogger : Lazy<Logger> {
    private var instance: Logger? = null
    override val value: Logger
        get() {
            if (instance == null) instance = Logger.create("SplashActivity", false)
            return instance!!
        }

    override fun isInitialized() = instance != null
}
