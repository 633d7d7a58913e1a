/*
 * Binds one file list row by showing the item's icon and file name, keeping no state between rows.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.ui.FileListBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpReviewFileListBinding

class ReviewFileListAdp : BaseAdapter<FileListBean, AdpReviewFileListBinding>() {
    override fun convert(holder: BindingViewHolder<AdpReviewFileListBinding>, item: FileListBean) {
        val binding = holder.binding
        binding.run {
            // setImageResource reads fileIcon as a drawable resource id.
            ivFileIc.setImageResource(item.fileIcon)
            tvFileName.text = item.fileName
        }
    }
}
