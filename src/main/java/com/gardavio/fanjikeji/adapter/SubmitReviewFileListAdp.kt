/*
 * Binds each FileListBean into a file row, showing its icon resource and its name and size text
 * exactly as the item stores them.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.ui.FileListBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpSubmitReviewFileListBinding

class SubmitReviewFileListAdp : BaseAdapter<FileListBean, AdpSubmitReviewFileListBinding>() {


    override fun convert(
        holder: BindingViewHolder<AdpSubmitReviewFileListBinding>,
        item: FileListBean
    ) {
        val binding = holder.binding
        binding.ivFileIc.setImageResource(item.fileIcon)
        binding.tvFileName.text = item.fileName
        binding.tvFileSize.text = item.fileSize

    }
}
