/*
 * Backs the screen listing posts the signed-in user has published. It reuses the general article
 * list request, filtered by the stored user id and loaded page by page. It can also delete one
 * post by id. Each outcome is posted to its own LiveData for the view. deleteSingleReleasePosition
 * is only stored here, for the view to use.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList

/**
 * 我发布的帖子vm
 */
class MyReleasePostsVm:BaseViewModel() {
    val myReleaseArticleListResult = MutableLiveData<ListDataUiState<ArticleListBean>>()
    val deleteReleasePostsResult = MutableLiveData<ResultState<Any>>()
    //当前删除的帖子
    var deleteSingleReleasePosition = -1

    /**
     * 获取我发布的帖子
     * @param isRefresh 是否刷新
     */
    fun getMyCollectArticleList(isRefresh:Boolean)
    {
        val params = mutableMapOf<String,Any>()
        // If no user info is stored, uid is sent as an empty string instead of being omitted.
        params["uid"] = StorageUtils.getUserInfo()?.user?.userId?:""
        // No isShowDialog argument is passed here, so requestLoadList uses its default for both
        // refresh and load-more.
        requestLoadList({ apiService.getArticleList(params.loadMoreBaseParams(pageNum)) },isRefresh,myReleaseArticleListResult)
    }

    /**
     * 删除自己发布的帖子
     */
    fun deleteReleasePosts(articleId:String)
    {
        // Posts the deletion outcome to deleteReleasePostsResult and shows the deleting message
        // while the request runs.
        request({ apiService.deleteReleaseArticle(articleId) }, deleteReleasePostsResult, true, loadingMessage = StringUtils.getString(R.string.deleting))
    }
}
