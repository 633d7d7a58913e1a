/*
 * Shows the user's collected community posts in a two-column grid, filtered by a three-column row
 * of language tabs. Pull-to-refresh, load-more and tab taps all call getMyCollect with the stored
 * language type, so every page request uses the same filter. The list observer feeds each result
 * into the post adapter and shows the clear button only while the list has items. A single delete
 * saves its row position on the view model before the request, so the success observer knows which
 * row to remove. Clearing everything asks for confirmation first and empties the list on success.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.CommunityInteractionAdp
import com.gardavio.fanjikeji.adapter.CommunityLanguageTabAdp
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActMyCollectionPostBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.ClearRecordsTipsDialog
import com.gardavio.fanjikeji.vm.MyCollectionPostVm

class MyCollectionPostAct : BaseActivity<MyCollectionPostVm, ActMyCollectionPostBinding>(){

    companion object {
        /**
         * Opens this screen from any Context through the project's startAct extension.
         */
        fun start(context: Context) {
            val starter =
                Intent(context, MyCollectionPostAct::class.java)
            context.startAct(starter)
        }
    }

    /**
     * 语言适配器
     */
    private val mCommunityLanguageTabAdp by lazy {
        CommunityLanguageTabAdp()
    }

    /**
     * 我的收藏适配器
     */
    internal val mCommunityInteractionAdp by lazy {
        CommunityInteractionAdp(true)
    }

    /**
     * 当前选中的语言类型
     */
    private var mLanguageType = 0

    override fun initView(savedInstanceState: Bundle?) {
        val act = this@MyCollectionPostAct
        with(binding) {
            rvLanguage.init(
                GridLayoutManager(act, 3),
                mCommunityLanguageTabAdp
            )
            // The spacing is set up for two columns to match the span count of 2 in the grid
            // below. includeEdge = false leaves the outer edges without padding.
            rvList.addItemSpacing(
                2, 10f,
                includeEdge = false
            )
            rvList.init(
                GridLayoutManager(act, 2),
                mCommunityInteractionAdp
            )
            mCommunityInteractionAdp.setEmptyView(act.getNoDataView())
            titleBar.tvRight.setOnClickListener {
                act.showCustomDialog(
                    ClearRecordsTipsDialog(
                        act,
                        content = StringUtils.getString(R.string.clear_collection_tips)
                    ) {
                        vm.clearAllCollect()
                    }
                )
            }

            refresh.init {
                // Reads the current tab's type each time, so a refresh reloads the first page of
                // the selected language instead of resetting to type 0.
                getMyCollect(true, languageType = act.mLanguageType)
            }

            mCommunityInteractionAdp.loadMore {
                // false asks the view model for the next page to append, not a reload. It uses the
                // same language type as the refresh.
                getMyCollect(false, languageType = act.mLanguageType)
            }

            mCommunityLanguageTabAdp.setOnItemClickListener { _, _, position ->
                act.mCommunityLanguageTabAdp.click(position)
                // The type is stored before the request so that later refreshes and load-more
                // calls keep using this tab's filter.
                act.mLanguageType = act.mCommunityLanguageTabAdp.getItem(position).languageType
                getMyCollect(
                    true,
                    languageType = act.mLanguageType
                )
            }
            mCommunityInteractionAdp.setOnItemClickListener { _, _, position ->
                val item =
                    act.mCommunityInteractionAdp.getItem(position)
                CommunityInvitationDetailsAct.start(
                    act,
                    articleId = item.articleId
                )
            }
            mCommunityInteractionAdp.addChildClickViewIds(
                R.id.ivDelete
            )
            // The only child view registered for clicks is ivDelete, so this is the only branch
            // handled.
            mCommunityInteractionAdp.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        val item =
                            act.mCommunityInteractionAdp.getItem(position)
                        // The result observer receives only the request state and not the row. It
                        // reads this saved position to know which row to remove.
                        vm.deleteSingleCollectPosition = position
                        vm.deleteSingleCollect(item.articleId)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        with(vm) {
            myCollectArticleListResult.observe(this@MyCollectionPostAct) {
                it.loadListData(
                    baseQuickAdapter = mCommunityInteractionAdp,
                    swipeRefreshLayout = binding.refresh
                )
                // Runs after every page load, so the clear button is hidden whenever the loaded
                // list is empty.
                binding.titleBar.tvRight.visib(mCommunityInteractionAdp.data.isNotEmpty())
            }
            deleteSingleCollectResult.observe(this@MyCollectionPostAct) { resultState ->
                parseState(resultState, onSuccessNoData = {
                    ToastUtils.showShort(R.string.toast_delete_successful)
                    mCommunityInteractionAdp.removeAt(vm.deleteSingleCollectPosition)
                }, onError = {
                    ToastUtils.showShort(it.errorMsg)
                })
            }
            clearAllCollectResult.observe(this@MyCollectionPostAct) { resultState ->
                parseState(resultState, onSuccessNoData = {
                    ToastUtils.showShort(R.string.toast_clear_successful)
                    mCommunityInteractionAdp.setList(arrayListOf())
                }, onError = {
                    ToastUtils.showShort(it.errorMsg)
                })
            }
        }
    }

    override fun loadData() {
        mCommunityLanguageTabAdp.setList(vm.languageTabData)
        // Uses the default type 0, which matches the initial value of mLanguageType. Tab state and
        // requests stay consistent until a tab is tapped.
        getMyCollect(true)
    }

    override fun setLanguage() {
        with(binding) {
            titleBar.tvTitle.text = StringUtils.getString(R.string.my_collection_title)
            // Shown here unconditionally; the list observer then hides it if a load returns no
            // items.
            titleBar.tvRight.visib(true)
            titleBar.tvRight.text = StringUtils.getString(R.string.clear_collection)
        }
    }

    private fun getMyCollect(
        isRefresh: Boolean,
        languageType: Int = 0
    ) {
        // isRefresh true reloads from the first page, while false continues paging the current
        // language.
        vm.getMyCollectArticleList(isRefresh, languageType)
    }
}
