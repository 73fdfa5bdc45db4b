package com.evrato.kmvvm;

/**
 * The mapper of the kmvvm module (KBaseActivity, KBaseFragment). The module has no data-binding
 * layout and no variable of its own, so it answers as the
 * data-binding adapters' mapper does: no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
