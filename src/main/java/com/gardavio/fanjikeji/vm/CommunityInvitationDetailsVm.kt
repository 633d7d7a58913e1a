/*
 * Backs a post detail screen, where each method sends one request through the shared request or
 * requestList helpers, keyed by articleId, which the caller must set first. Results reach the UI
 * in two ways: by being posted into a LiveData (detail, new comment, reply list), or through
 * caller callbacks and toasts. The like and collect handlers change counters on
 * mArticleDetailBeanData, so that field must already hold the loaded detail.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleDetailBean
import com.gardavio.fanjikeji.bean.result.CommentReplyListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestList
import com.gardavio.fanjikeji.network.toRequestBody

/**
 * 社区帖子详情 vm
 */
class CommunityInvitationDetailsVm : BaseViewModel() {

    /**
     * Both like and collect dereference this with !!, so it must be non-null before their success
     * handlers run.
     */
    var mArticleDetailBeanData: ArticleDetailBean? = null
    /**
     * Starts empty and is read at call time by every article request below, so it must be assigned
     * before any of them are called.
     */
    var articleId: String = ""

    val preViewData = ArrayList<LocalMedia>()

    /**
     * Filled by getArticleDetail, with the helper wrapping the outcome in ResultState.
     */
    val articleDetailResult = MutableLiveData<ResultState<ArticleDetailBean>>()
    fun getArticleDetail() {
        request(
            { apiService.getArticleDetail(articleId) },
            articleDetailResult,
            isShowDialog = true
        )
    }

    fun articleReport() {
        request(
            { apiService.articleReport(articleId) },
            success = { ToastUtils.showShort(R.string.toast_report_successful) },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    /**
     * No success or error handler is passed, so the outcome is not reported to the user.
     */
    fun articleShare() {
        request({ apiService.articleShare(articleId) })
    }

    /**
     * isLike is the current state: true sends cancel, false sends add. For example, with likes at
     * 5 and isLike false, success raises likes to 6 and calls success(true).
     */
    fun like(isLike: Boolean, success: (Boolean) -> Unit) {
        request(
            { if (isLike) apiService.cancelArticleLike(articleId) else apiService.addArticleLike(articleId) },
            success = {
                if (isLike) {
                    // The counter changes only after the server accepts the request, so a failed
                    // request leaves it as it was.
                    mArticleDetailBeanData!!.likes--
                    success(false)
                } else {
                    mArticleDetailBeanData!!.likes++
                    success(true)
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * Uses the same toggle rule as like, applied to the collects counter.
     */
    fun collect(isCollect: Boolean, success: (Boolean) -> Unit) {
        request(
            { if (isCollect) apiService.cancelArticleCollect(articleId) else apiService.addArticleCollect(articleId) },
            success = {
                if (isCollect) {
                    mArticleDetailBeanData!!.collects--
                    success(false)
                } else {
                    mArticleDetailBeanData!!.collects++
                    success(true)
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    val commentResult = MutableLiveData<ResultState<Any>>()
    fun comment(s: String) {
        // The body sends the text under "comment" and the post under "aid".
        val params = mutableMapOf<String, Any>()
        params["comment"] = s
        params["aid"] = articleId
        request(
            { apiService.comment(params.toRequestBody()) },
            commentResult,
            isShowDialog = true
        )
    }

    /**
     * Replies to comment cid without a parentId.
     */
    fun commentReply(
        cid: Int,
        toUsername: String,
        content: String,
        commentReplySuccess: () -> Unit
    ) {
        val params = mutableMapOf<String, Any>()
        params["cid"] = cid
        params["toUsername"] = toUsername
        params["content"] = content
        request(
            { apiService.commentReply(params.toRequestBody()) },
            { ToastUtils.showShort(R.string.toast_reply_successful); commentReplySuccess() },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    /**
     * Differs from commentReply only by adding parentId; both functions call the same endpoint.
     */
    fun commentReplyVisaVis(
        parentId: Int,
        cid: Int,
        toUsername: String,
        content: String,
        commentReplySuccess: () -> Unit
    ) {
        val params = mutableMapOf<String, Any>()
        params["parentId"] = parentId
        params["cid"] = cid
        params["toUsername"] = toUsername
        params["content"] = content
        request(
            { apiService.commentReply(params.toRequestBody()) },
            { ToastUtils.showShort(R.string.toast_reply_successful); commentReplySuccess() },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    /**
     * Nothing is changed locally; the caller updates its own list in deleteSuccess.
     */
    fun deleteComment(cid: Int, deleteSuccess: () -> Unit) {
        request(
            { apiService.deleteComment(cid) },
            success = { deleteSuccess() },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun reportComment(cid: Int) {
        request(
            { apiService.reportComment(cid) },
            success = { ToastUtils.showShort(R.string.toast_report_successful) },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    /**
     * Holds a plain list rather than a ResultState, so failures reach the user only as a toast.
     */
    val replyListResult = MutableLiveData<List<CommentReplyListBean>>()

    fun commentReplyList(cid: Int) {
        val params = mutableMapOf<String, Any>()
        params["cid"] = cid
        // The callback ignores the second argument it receives; postValue lets the list be
        // published from any thread.
        requestList(
            { apiService.commentReplyList(params) },
            { result, _ ->
                replyListResult.postValue(result)
            },
            {
                // On error the LiveData is not updated, so observers keep the previous list.
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }
}
