/*
 * Acts as a function that builds the ChaPingDisplay logger through Logger.create on each call.
 */
package com.brivaza.adbase.chaping

import app.helpers.Logger

object ChaPingDisplayLoggerFactory : () -> Logger {
    override fun invoke(): Logger {
        return Logger.create("ChaPingDisplay", false)
    }
}
