/*
 * Binds one article file into a banner page, loading its fileName as the image and overlaying a
 * video icon when FileTypeChecker classes the name as a video.
 */
package com.gardavio.fanjikeji.adapter

import android.content.Context
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleFile
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.databinding.AdpBannerBinding
import com.gardavio.fanjikeji.util.FileTypeChecker
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CommunityInvitationDetailsBannerAdp(val context: Context) :
    BaseBannerAdapter<ArticleFile>() {

    /**
     * Every page uses this single layout whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.adp_banner

    override fun bindData(
        holder: BaseViewHolder<ArticleFile>,
        data: ArticleFile,
        position: Int,
        pageSize: Int
    ) {
        val binding = AdpBannerBinding.bind(holder.itemView)
        binding.bannerHomeImg.loadImage(data.fileName)
        // 检查是否为视频文件
        binding.ivVideoIcon.visib(FileTypeChecker.isVideo(data.fileName))
    }
}
