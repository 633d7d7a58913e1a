/*
 * Banner page adapter: the banner library inflates adp_banner for every page, and bindData loads
 * each HomeBannerBean's image into it.
 */
package com.gardavio.fanjikeji.adapter

import android.content.Context
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.HomeBannerBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.databinding.AdpBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdp(
    val context: Context,
) : BaseBannerAdapter<HomeBannerBean>() {

    override fun bindData(
        holder: BaseViewHolder<HomeBannerBean>,
        data: HomeBannerBean,
        position: Int,
        pageSize: Int,
    ) {
        // The binding is rebuilt from the recycled itemView on each bind instead of being kept in
        // the holder.
        val binding = AdpBannerBinding.bind(holder.itemView)
        binding.bannerHomeImg.loadImage(data.image)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.adp_banner
}
