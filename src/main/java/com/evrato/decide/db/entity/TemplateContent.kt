/*
 * One template option: its message text, and its weight kept as a string.
 */
package com.evrato.decide.db.entity

data class TemplateContent(
    var message: String,
    var weight: String
)
