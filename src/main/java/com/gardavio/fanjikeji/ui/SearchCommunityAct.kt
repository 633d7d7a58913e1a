/*
 * Runs a community article search screen with three parts: a wrapping list of past keywords, a row
 * of language tabs and a two-column list of results. Every way of searching (the keyboard search
 * action on either input, the search button, a history keyword, a language tab, pull-to-refresh
 * and load-more) stores its keyword in articleTitle and goes through search(). search() swaps the
 * input panel for the results panel and asks CommunityVm for a page. Results, history and clear
 * outcomes arrive through the LiveData watched in createObserver, which updates the adapters.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.CommunityInteractionAdp
import com.gardavio.fanjikeji.adapter.CommunityLanguageTabAdp
import com.gardavio.fanjikeji.adapter.HistorySearchRecordAdp
import com.gardavio.fanjikeji.bean.result.HistoryRecordBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActSearchCommunityBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.ClearRecordsTipsDialog
import com.gardavio.fanjikeji.vm.CommunityVm

class SearchCommunityAct : BaseActivity<CommunityVm, ActSearchCommunityBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            rvSearchRecords.init(FlexboxLayoutManager(getContext()).apply {
                // Value 1 is the flexbox wrap mode, so history keywords flow onto new lines
                // instead of staying in one row.
                flexWrap = 1
            }, mHistorySearchRecordAdp)

            // 语言
            rvLanguage.init(
                LinearLayoutManager(this@SearchCommunityAct, LinearLayoutManager.HORIZONTAL, false),
                mCommunityLanguageTabAdp
            )
            // 内容
            rvCommunity.addItemSpacing(2, 13f, false, true)
            rvCommunity.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mCommunityInteractionAdp)
            // Shown in place of the list when a search returns no articles.
            mCommunityInteractionAdp.setEmptyView(this@SearchCommunityAct.getNoDataView())

            // 清除搜索记录
            tvClearRecords.setOnClickListener {
                // The dialog only asks for confirmation; the list is emptied later by the
                // clearHistoryRecordsResult observer, not here.
                showCustomDialog(
                    ClearRecordsTipsDialog(
                        this@SearchCommunityAct,
                        StringUtils.getString(R.string.clear_search_records_tips)
                    ) {
                        // Runs only when the user confirms in the dialog.
                        vm.clearHistorySearchRecords()
                    })
            }

            // 搜索
            etSearchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming turns whitespace-only input into an empty string, which search()
                    // rejects with a toast.
                    articleTitle = etSearchInput.text.toString().trim()
                    search(true)
                    // Returning true consumes the search action; any other IME action returns
                    // false and is left to the default handling.
                    true
                } else false
            }
            tvSearch.setOnClickListener {
                articleTitle = binding.etSearchInput.text.toString().trim()
                search(true)
            }
            // Input on the results panel, so a new keyword can be searched without going back to
            // the first panel.
            etShowInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    articleTitle = etShowInput.text.toString().trim()
                    search(true)
                    true
                } else false
            }
            etShowInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon shows only while there is text; this also fires when search()
                    // fills the field in code.
                    ivClearSearch.visib(!s.isNullOrEmpty())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            ivClearSearch.setOnClickListener {
                // Empties only the field; articleTitle and the results on screen stay as they are.
                etShowInput.setText("")
            }

            // 取消
            tvCancelSearch.setOnClickListener {
                // Reloads history, empties the results input and switches back to the input panel;
                // articleTitle keeps the last keyword.
                vm.getHistoryRecords()
                binding.etShowInput.setText("")
                binding.llShow.visib(false)
                binding.llSearch.visib(true)
            }

            // 刷新
            refresh.init {
                // Pull-to-refresh repeats the last keyword from the first page, while load-more
                // below passes false to fetch the next page.
                search(true)
            }
            // 加载更多
            mCommunityInteractionAdp.loadMore {
                search(false)
            }

            // 选择语言
            mCommunityLanguageTabAdp.setOnItemClickListener { _, _, position ->
                val item = mCommunityLanguageTabAdp.getItem(position)
                // Highlights the tapped tab, stores its language on the view model, then reruns
                // the current keyword; with no keyword yet, only the tab changes and a toast
                // appears.
                mCommunityLanguageTabAdp.click(position)
                vm.languageType = item.languageType
                search(true)
            }
            // 点击
            mCommunityInteractionAdp.setOnItemClickListener { _, _, position ->
                val item = mCommunityInteractionAdp.getItem(position)
                CommunityInvitationDetailsAct.start(this@SearchCommunityAct, item.articleId)
            }

            // 历史搜索
            mHistorySearchRecordAdp.setOnItemClickListener { _, _, position ->
                articleTitle = mHistorySearchRecordAdp.getItem(position).keyword
                search(true)
            }
        }
    }

    override fun createObserver() {
        vm.historyRecordsResult.observe(this) {
            // Only a success handler is given here; the list both toggles the history section and
            // fills its adapter.
            parseState(it, { list ->
                historyRecordUi(list)
                mHistorySearchRecordAdp.setList(list)
            })
        }
        vm.clearHistoryRecordsResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort(R.string.toast_clear_successful)
                // An empty list hides the history title and list, matching what a successful load
                // of zero records would show.
                historyRecordUi(arrayListOf())
                mHistorySearchRecordAdp.setList(arrayListOf())
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        vm.articleListResult.observe(this) {
            // Puts the page into the result adapter and ends the refresh state; the keyboard is
            // hidden after every result.
            it.loadListData(mCommunityInteractionAdp, binding.refresh)
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun loadData() {
        // Tabs come from data held on the view model, then history is requested from it.
        mCommunityLanguageTabAdp.setList(vm.languageTabData)
        vm.getHistoryRecords()
    }

    override fun setLanguage() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.search_title)
            etSearchInput.hint = StringUtils.getString(R.string.community_input)
            tvSearch.text = StringUtils.getString(R.string.search)
            tvHistoryRecordsTitle.text = StringUtils.getString(R.string.historical_search_records)
            tvClearRecords.text = StringUtils.getString(R.string.clear_search_records)
            etShowInput.hint = StringUtils.getString(R.string.community_input)
            tvCancelSearch.text = StringUtils.getString(R.string.cancel_tx)
        }
    }

    /**
     * Last submitted keyword; an empty value blocks every search path, including refresh and
     * load-more.
     */
    private var articleTitle: String = ""

    // 历史搜索记录
    private val mHistorySearchRecordAdp: HistorySearchRecordAdp by lazy { HistorySearchRecordAdp() }

    // 语言标签
    private val mCommunityLanguageTabAdp: CommunityLanguageTabAdp by lazy { CommunityLanguageTabAdp() }

    // 內容
    private val mCommunityInteractionAdp: CommunityInteractionAdp by lazy { CommunityInteractionAdp() }

    /**
     * isRefresh true asks for the first page and false for the next. For example, typing "  cat "
     * gives articleTitle "cat", shows the results panel with "cat" in its input and requests page
     * one for "cat".
     */
    private fun search(isRefresh: Boolean) {
        if (articleTitle.isEmpty()) {
            ToastUtils.showShort(R.string.toast_search_content_no_null)
            return
        }
        binding.llShow.visib(true)
        binding.llSearch.visib(false)
        binding.etShowInput.setText(articleTitle)
        vm.getArticleList(isRefresh, articleTitle = articleTitle)
    }

    /**
     * Shows the history title and list together only when there is at least one record.
     */
    private fun historyRecordUi(data: List<HistoryRecordBean>) {
        binding.apply {
            if (data.isNotEmpty()) {
                flHistoryTitle.visib(true)
                rvSearchRecords.visib(true)
            } else {
                flHistoryTitle.visib(false)
                rvSearchRecords.visib(false)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent and passes no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SearchCommunityAct::class.java)
            context.startAct(intent)
        }
    }
}
