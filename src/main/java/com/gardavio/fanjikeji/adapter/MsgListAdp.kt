/*
 * Binds paged message-list entries. Creation time and content come from each item, while the title
 * and the see-details label are the same string resources on every row.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.MsgListBean
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpMsgListBinding

/**
 * 描    述:列表
 */
class MsgListAdp : BaseAdapter<MsgListBean, AdpMsgListBinding>() , LoadMoreModule {
    override fun convert(holder: BindingViewHolder<AdpMsgListBinding>, item: MsgListBean) {
        val binding=holder.binding
        binding.tvTitle.text=StringUtils.getString(R.string.msg_result)
        binding.tvTime.text=item.createTime
        binding.tvContent.text=item.content
        binding.tvSeeDetails.text=StringUtils.getString(R.string.see_details)
        // The unread dot shows only when readed equals 0, and any other value hides it.
        binding.vUnReadTips.visib(item.readed==0)
    }

}
