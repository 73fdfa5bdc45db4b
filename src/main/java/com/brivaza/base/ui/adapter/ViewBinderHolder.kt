package com.brivaza.base.ui.adapter

class ViewBinderHolder : BaseHolder<Any> {
    override fun bind(adapter: RVSimpleAdapter<Any>?, data: Any?, position: Int) {
        throw NullPointerException()
    }

    constructor() : super(null)
}
