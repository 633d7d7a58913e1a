/*
 * Shows order image and video URLs as thumbnails and marks videos with an icon. Tapping a
 * thumbnail opens a preview of the whole list, starting at that item.
 */
package com.gardavio.fanjikeji.adapter

import com.luck.picture.lib.entity.LocalMedia
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpOrderPicListBinding
import com.gardavio.fanjikeji.ext.generateHttpLocalMediaPreview
import com.gardavio.fanjikeji.util.FileTypeChecker

class OrderPicListAdp : BaseAdapter<String, AdpOrderPicListBinding>() {
    private val previewData  by lazy { ArrayList<LocalMedia>() }
    override fun convert(
        holder: BindingViewHolder<AdpOrderPicListBinding>,
        item: String
    ) {
        //订单图片
        val binding = holder.binding
        binding.iv.loadImage(item)
        binding.root.setOnClickListener {
            // The preview list is built once, from every URL in data, on the first tap and reused
            // on later taps.
            if (previewData.isEmpty()) {
                data.forEach { httpUrl->
                    previewData.add(LocalMedia.generateHttpAsLocalMedia(httpUrl))
                }
            }
            // layoutPosition picks the item the preview opens on.
            generateHttpLocalMediaPreview(context, holder.layoutPosition,previewData)
        }
        binding.ivVideoIcon.visib(FileTypeChecker.isVideo(item))
    }

}
