/*
 * Base view model for community screens: it loads article categories, paged article lists and
 * search history, and it clears the history. Each method builds a parameter map, hands an
 * apiService call to a request helper, and the helper writes to the matching LiveData.
 * getArticleList reads the mutable languageType, but getArticleCategoryList defaults to the app
 * language. CommunityPublishVm extends this class.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.bean.result.ArticleListBean
import com.gardavio.fanjikeji.bean.result.HistoryRecordBean
import com.gardavio.fanjikeji.bean.ui.CommunityLanguageTypeData
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestList
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

open class CommunityVm : BaseViewModel() {

    /**
     * Sent as langType by getArticleList. The start value 0 matches the first tab entry below,
     * which starts selected.
     */
    var languageType = 0

    /**
     * Each tab pairs a label with a code from 0 to 2. Only the first entry is marked true.
     */
    val languageTabData: MutableList<CommunityLanguageTypeData> =
        mutableListOf(
            CommunityLanguageTypeData(StringUtils.getString(R.string.all_language), 0, true),
            CommunityLanguageTypeData("中文简体", 1),
            CommunityLanguageTypeData("English", 2),
        )

    val articleCategoryResult: MutableLiveData<List<ArticleCategoryBean>> = MutableLiveData()


    val articleListResult: MutableLiveData<ListDataUiState<ArticleListBean>> = MutableLiveData()

    val historyRecordsResult: MutableLiveData<ResultState<List<HistoryRecordBean>>> =
        MutableLiveData()

    val clearHistoryRecordsResult: MutableLiveData<ResultState<Any?>> = MutableLiveData()

    /**
     * The default is the app language, not languageType.
     */
    fun getArticleCategoryList(langType: Int = SwitchLanguageUtil.languageType()) {
        val params = mutableMapOf<String, Any>()
        params["langType"] = langType
        // The second argument of the success callback is ignored. On failure, the error message is
        // shown as a short toast.
        requestList({ apiService.getArticleCategory(params) },
            { listData, _ ->
                articleCategoryResult.value = listData
            },
            {
                ToastUtils.showShort(it.errorMsg)
            })
    }


    fun getArticleList(
        isRefresh: Boolean,
        cid: String = "",
        articleTitle: String = "",
        homeRequest: Boolean = false
    ) {
        // Blank cid and articleTitle are left out of the map. For example, getArticleList(true)
        // sends only langType to the paging helper.
        val params = mutableMapOf<String, Any>()
        if (cid.isNotEmpty()) {
            params["cid"] = cid
        }
        params["langType"] = languageType
        if (articleTitle.isNotEmpty()) {
            params["articleTitle"] = articleTitle
        }
        // The home screen asks only for articles marked with isCommend = 1.
        if (homeRequest) {
            params["isCommend"] = 1
        }
        // isRefresh and articleListResult go to requestLoadList, and the map is passed through
        // loadMoreBaseParams with pageNum.
        requestLoadList({ apiService.getArticleList(params.loadMoreBaseParams(pageNum)) }, isRefresh,
            articleListResult
        )
    }


    /**
     * 历史搜索记录
     */
    fun getHistoryRecords() {
        request(
            { apiService.historyList() },
            historyRecordsResult,
            true

        )

    }

    /**
     * 清除历史搜索记录
     */
    fun clearHistorySearchRecords() {
        // Passes true and the clearing text, the same way publishArticle passes its publishing
        // text.
        request(
            { apiService.clearHistorySearchRecords() },
            clearHistoryRecordsResult,
            true,
            StringUtils.getString(R.string.clearing)
        )
    }


}
