package com.brivaza.base.ui.adapter

class NoBindHolder<T> : BaseHolder<T> {
    /**
     * Binding does nothing; this holder never shows data.
     */
    override fun bind(adapter: RVSimpleAdapter<T>?, data: T?, position: Int) {
    }

    constructor() : super(null)
}
