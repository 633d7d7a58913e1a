/*
 * Backs the screen listing posts the user has collected. It loads that list page by page and sends
 * requests to remove one collected post or all of them. Each result goes to its own LiveData,
 * which the view observes. deleteSingleCollectPosition is only stored here; nothing in this class
 * reads or writes it.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleListBean
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList

/**
 * 我收藏的帖子vm
 */
class MyCollectionPostVm:CommunityVm() {
    /**
     * Holds the paged list state that requestLoadList posts after each refresh or load-more.
     */
    val myCollectArticleListResult = MutableLiveData<ListDataUiState<ArticleListBean>>()
    //当前删除的收藏项位置
    var deleteSingleCollectPosition = -1
    //取消单个帖子收藏结果
    val deleteSingleCollectResult = MutableLiveData<ResultState<Any>>()
    //清空所有收藏结果
    val clearAllCollectResult = MutableLiveData<ResultState<Any>>()

    /**
     * 获取我收藏的帖子列表
     */
    fun getMyCollectArticleList(isRefresh:Boolean, languageType: Int)
    {
        val params = mutableMapOf<String,Any>()
        // A language type of 0 leaves the langType key out of the request entirely.
        if(languageType != 0)
            params["langType"] = languageType
        // The loading dialog appears only on a refresh, not when fetching further pages.
        requestLoadList({ apiService.getMyCollectArticleList(params.loadMoreBaseParams(pageNum)) },isRefresh,myCollectArticleListResult, isShowDialog = isRefresh)
    }

    /**
     * 取消收藏单个帖子
     */
    fun deleteSingleCollect(articleId:String){
        // Only the article id is sent, so the list index of the removed row has to be kept
        // elsewhere.
        request({ apiService.deleteCollectArticle(articleId) }, deleteSingleCollectResult, true, loadingMessage = StringUtils.getString(R.string.deleting))
    }

    /**
     * 取消所有帖子的收藏
     */
    fun clearAllCollect()
    {
        request({ apiService.clearAllCollect() }, clearAllCollectResult, true, loadingMessage = StringUtils.getString(R.string.clearing))
    }
}
