/*
 * Shows article categories as selectable items and keeps each one's checked flag in the bean
 * itself. The click method toggles an item under a limit of three, and selectCategoryData collects
 * the current picks.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpPublishCommunityCategoryBinding

class PublishCommunityCategoryAdp : BaseAdapter<ArticleCategoryBean, AdpPublishCommunityCategoryBinding>() {

    override fun convert(
        holder: BindingViewHolder<AdpPublishCommunityCategoryBinding>,
        item: ArticleCategoryBean
    ) {
        // The row's root view is the label itself, and its selected state mirrors checked.
        holder.binding.root.run {
            text = item.categoryName
            isSelected = item.checked
        }
    }

    fun click(position: Int) {
        // At most three categories may be selected at once
        if (!data[position].checked && selectCategoryData().size >= 3) {
            ToastUtils.showShort(R.string.toast_select_up_to_three)
            return
        }
        data[position].checked = !data[position].checked
        notifyItemChanged(position)
    }

    /**
     * Returns a new list of the checked items in adapter order, which is empty when nothing is
     * checked.
     */
    fun selectCategoryData(): MutableList<ArticleCategoryBean> {
        return mutableListOf<ArticleCategoryBean>().apply {
            data.forEach {
                if (it.checked) {
                    add(it)
                }
            }
        }
    }
}
