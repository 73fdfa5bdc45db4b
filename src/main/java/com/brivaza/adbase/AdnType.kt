package com.brivaza.adbase

/**
 * The ad network behind a slot, by the name reports use.
 */
enum class AdnType(val type: String) {
    CJS("csj"),
    GDT("gdt")
}
