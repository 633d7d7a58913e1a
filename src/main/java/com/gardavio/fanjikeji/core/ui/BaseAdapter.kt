/*
 * Uses layout id 0 and instead inflates each item from the subclass's ViewBinding type argument.
 * Each binding is wrapped in a holder, so item code reaches views through holder.binding.
 */
package com.gardavio.fanjikeji.core.ui

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null)
    : BaseQuickAdapter<T, BaseAdapter.BindingViewHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)

}
