package com.chad.library;

/**
 * The mapper of BaseRecyclerViewAdapterHelper. The library has no data-binding layout and no
 * variable of its own, so it answers as the
 * data-binding adapters' mapper does: no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
