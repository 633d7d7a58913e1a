/*
 * Shows the current user's released posts in a refreshable, paged list and lets each one be opened
 * or deleted. Pull-to-refresh, the first load and load-more all go through request, which calls
 * the view model's getMyCollectArticleList with a refresh flag, and the list observer feeds the
 * results into the adapter. To delete, the tapped row's index is stored in the view model before
 * the delete request is sent, and the delete observer reads that index back to remove the row on
 * success.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.MyReleasePostsAdp
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActMyReleasePostsBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.MyReleasePostsVm

/**
 * @Description：我的发帖
 */
class MyReleasePostsAct : BaseActivity<MyReleasePostsVm, ActMyReleasePostsBinding>() {

    companion object {

        /**
         * Takes no extras, so the screen always opens on a fresh first page.
         */
        fun start(context: Context) {
            context.startAct<MyReleasePostsAct>(

            )
        }
    }

    /**
     * Lazy so that initView and the observers share one adapter instance.
     */
    private val mMyReleasePostsAdp by lazy {
        MyReleasePostsAdp()
    }

    override fun initView(savedInstanceState: Bundle?) = binding.rvList.run {
        addItemSpacing(1, 10f, true)
        init(
            LinearLayoutManager(this@MyReleasePostsAct),
            mMyReleasePostsAdp
        )
        mMyReleasePostsAdp.setEmptyView(this@MyReleasePostsAct.getNoDataView())
        // true asks for the first page again.
        binding.refresh.init { request(true) }
        // false asks for the next page.
        mMyReleasePostsAdp.loadMore {
            request(false)
        }
        mMyReleasePostsAdp.setOnItemClickListener { _, _, i ->
            val item = mMyReleasePostsAdp.getItem(i)
            CommunityInvitationDetailsAct.start(this@MyReleasePostsAct, item.articleId)
        }
        // Registering tvDelete is needed before the child click listener fires for it.
        mMyReleasePostsAdp.addChildClickViewIds(R.id.tvDelete)
        mMyReleasePostsAdp.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tvDelete -> {
                    val item = mMyReleasePostsAdp.getItem(i)
                    vm.run {
                        // Set before the request, because the delete observer removes the row at
                        // this index.
                        deleteSingleReleasePosition = i
                        deleteReleasePosts(item.articleId)
                    }
                }
            }
        }
    }

    override fun createObserver() = vm.run {
        myReleaseArticleListResult.observe(this@MyReleasePostsAct) {
            it.loadListData(mMyReleasePostsAdp, binding.refresh)
        }
        deleteReleasePostsResult.observe(this@MyReleasePostsAct) {
            // Only a successful delete removes the row; on error the message is shown and the list
            // stays as it is.
            parseState(it, onSuccess = {
                ToastUtils.showShort(R.string.toast_delete_successful)
                mMyReleasePostsAdp.removeAt(deleteSingleReleasePosition)
            }, onError = { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }

    /**
     * The first load is a refresh.
     */
    override fun loadData() {
        request(true)
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.my_release_posts_title)
    }

    //请求数据
    private fun request(isRefresh: Boolean) = vm.getMyCollectArticleList(isRefresh)
}
