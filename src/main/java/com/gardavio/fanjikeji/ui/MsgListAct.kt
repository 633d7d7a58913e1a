/*
 * Message list with pull-to-refresh and paging. Both refresh and load-more go through
 * vm.requestData, and every page arrives on msgListResult, where loadListData feeds the adapter
 * and the refresh layout. Tapping a message first makes sure it is marked read, then routes by its
 * source text. Community sources open the post details. Every other handled source writes the
 * wanted tab and child page into the shared appViewModel and closes this screen.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.MsgListAdp
import com.gardavio.fanjikeji.bean.result.MsgListBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActMsgListBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.vm.MsgListVm

/**
 * 消息列表
 */
class MsgListAct : BaseActivity<MsgListVm, ActMsgListBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MsgListAct::class.java)
            context.startAct(intent)
        }
    }

    /**
     * Created lazily on its first use in initView and reused for the life of the activity.
     */
    val mMsgListAdp: MsgListAdp by lazy { MsgListAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.init(
            LinearLayoutManager(this), mMsgListAdp
        )
        mMsgListAdp.setEmptyView(this.getNoDataView())
        // requestData(true) is used here and in loadData, and requestData(false) is used by
        // load-more.
        binding.refresh.init {
            vm.requestData(true)
        }
        mMsgListAdp.loadMore {
            vm.requestData(false)
        }

        mMsgListAdp.setOnItemClickListener { _, _, i ->
            val item = mMsgListAdp.getItem(i)
            // Navigation runs only inside the success callback. For an unread message it therefore
            // waits for changeMsgUnReadStatus to call back.
            changeMsgReadStatus(item, i) {
                // A source that matches no branch does nothing beyond the read-status update.
                when (item.source) {
                    "工单处理" -> {//处理
                        startServicePage(
                            AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER,
                            childPageIndex = 1
                        )
                    }
                    "工单指派" -> {//派单
                        startServicePage(
                            AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER,
                            childPageIndex = 0
                        )
                    }
                    "技术支持" -> {
                        startServicePage(
                            AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT,
                            childPageIndex = 0
                        )
                    }
                    "社区收藏", "社区点赞", "社区评论" -> {//跳转到指定的帖子
                        // The numeric sourceId is passed as text as the article id.
                        startPostDetails(item.sourceId.toString())
                    }
                    "评审催办" -> {
                        startServicePage(
                            AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW,
                            childPageIndex = 0
                        )
                    }
                    "评审处理" -> {
                        // This shares its target with the review-reminder branch above: same
                        // module key and child page 0.
                        startServicePage(
                            AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW,
                            childPageIndex = 0
                        )
                    }
                    "质量反馈" -> {
                        startServicePage(
                            AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK,
                            childPageIndex = 0
                        )
                    }
                }
            }
        }
    }

    override fun createObserver() {
        vm.msgListResult.observe(this) {
            it.loadListData(mMsgListAdp, binding.refresh)
        }
    }

    /**
     * The first load is a refresh, the same as pull-to-refresh.
     */
    override fun loadData() {
        vm.requestData(true)
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.msg_list_title)
    }

    /**
     * Example: a message with readed 0 at position 4 triggers the server call. On callback it sets
     * readed to 1, redraws row 4 and then runs successful. A message with readed 1 skips the
     * request and runs successful at once.
     */
    private fun changeMsgReadStatus(
        clickData: MsgListBean,
        position: Int,
        successful: () -> Unit
    ) {
        if (clickData.readed == 1) {
            successful()
        } else {
            vm.changeMsgUnReadStatus(clickData.id) {
                clickData.readed = 1
                mMsgListAdp.notifyItemChanged(position)
                successful()
            }
        }
    }

    fun startPostDetails(articleId: String) {
        CommunityInvitationDetailsAct.start(this, articleId)
    }

    /**
     * Sets switchTab to 3, then the service module key, then the child page index, and finishes
     * this activity so the next screen down is shown.
     */
    fun startServicePage(key: AppConfig.LanguageKey, childPageIndex: Int) {
        appViewModel.switchTab.value = 3
        appViewModel.switchServicePageTab.value = key
        appViewModel.switchServiceChildPageTab.value = childPageIndex

        finish()
    }

}
