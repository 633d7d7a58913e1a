/*
 * Shows one community post and its comments, and lets the user comment, reply, like, collect,
 * share and report. initView reads the articleId extra into the view model and wires every
 * listener. loadData requests the detail, and the articleDetailResult observer stores it in
 * vm.mArticleDetailBeanData before setDetailsData renders it. The view model holds state shared
 * across the screen: mArticleDetailBeanData feeds countNum and the share dialog, and preViewData,
 * filled by setDetailsData, feeds the banner's image preview. A reply dialog is built when a
 * comment's reply count is tapped, but it is only shown once replyListResult delivers that
 * comment's replies.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.CommunityCommentListAdp
import com.gardavio.fanjikeji.bean.result.ArticleDetailBean
import com.gardavio.fanjikeji.bean.result.ArticleFile
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.databinding.ActCommunityInvitationDetailsBinding
import com.gardavio.fanjikeji.ext.generateHttpLocalMediaPreview
import com.gardavio.fanjikeji.ext.initCommunityDetailsBanner
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.CommentReplyDetailsDialog
import com.gardavio.fanjikeji.ui.dialog.LongPressCommentOperaDialog
import com.gardavio.fanjikeji.ui.dialog.PostOperateDialog
import com.gardavio.fanjikeji.ui.dialog.ShareDialog
import com.gardavio.fanjikeji.vm.CommunityInvitationDetailsVm
import com.zhpan.bannerview.BannerViewPager

/**
 * @description: 社区 邀请详情
 */
class CommunityInvitationDetailsAct :
    BaseActivity<CommunityInvitationDetailsVm, ActCommunityInvitationDetailsBinding>() {

    companion object {
        /**
         * Packs articleId under the key "articleId", which initView reads back from the bundle.
         */
        fun start(context: Context, articleId: String) {
            val intent = Intent(context, CommunityInvitationDetailsAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(),
                    arrayOf("articleId" to articleId)
                )
            )
            // The launch is passed to onDebouncingClick rather than made by calling startActivity
            // directly.
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    /**
     * Assigned in initView by looking up R.id.bvp under the binding root; it must be set before
     * setDetailsData calls refreshData on it.
     */
    private lateinit var bannerVp: BannerViewPager<ArticleFile>

    /**
     * Holds the dialog from the most recent tap on tvReplySize; each tap replaces it, and the
     * replyListResult observer shows or updates whichever one is current.
     */
    private var mCommentReplyDetailsDialog: CommentReplyDetailsDialog? = null

    /**
     * Its data list is the count that commentNum displays, so local removals are reflected without
     * reloading the article.
     */
    private val mCommunityCommentListAdp by lazy { CommunityCommentListAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        bundle?.apply {
            // A missing extra yields an empty id through orEmpty.
            vm.articleId = getString("articleId").orEmpty()
        }
        binding.apply {
            titleBar.ivRight.apply {
                visib(true)
                setImageResource(R.drawable.invitation_right_ic)
                setOnClickListener {
                    // The share dialog falls back to "" and 0 for title, id and content when the
                    // detail has not loaded yet.
                    showCustomDialog(
                        this@CommunityInvitationDetailsAct, PostOperateDialog(
                            this@CommunityInvitationDetailsAct,
                            share = {
                                showCustomDialog(
                                    this@CommunityInvitationDetailsAct, ShareDialog(
                                        this@CommunityInvitationDetailsAct,
                                        vm.mArticleDetailBeanData?.articleTitle ?: "",
                                        vm.mArticleDetailBeanData?.articleId ?: 0,
                                        vm.mArticleDetailBeanData?.articleContent ?: ""
                                    ) {
                                        // Runs as the share dialog's callback, so vm.articleShare
                                        // is only called from inside that dialog.
                                        vm.articleShare()
                                    }
                                )
                            }, report = {
                                vm.articleReport()
                            }
                        ), this
                    )
                }
            }
            bannerVp = root.findViewById(R.id.bvp)
            bannerVp.apply {
                setIndicatorSlideMode(4)
                setIndicatorStyle(4)
                setIndicatorSliderColor(
                    Color.parseColor("#C8C8C8"), Color.parseColor("#02C27D")
                )
                setIndicatorSliderRadius(SizeUtils.dp2px(2f), SizeUtils.dp2px(6f))
                // The click callback builds a preview from vm.preViewData, which setDetailsData
                // fills in the same order as articleFiles, so banner positions match preview
                // entries.
                initCommunityDetailsBanner(lifecycle) {
                    generateHttpLocalMediaPreview(it, vm.preViewData)
                }
            }
            rvCommentList.init(LinearLayoutManager(this@CommunityInvitationDetailsAct), mCommunityCommentListAdp)
            // Only the IME send action is handled; any other action returns false and gets the
            // default handling.
            etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment(etInput.text.toString().trim())
                    true
                } else {
                    false
                }
            }
            tvCollection.setOnClickListener {
                // Passes the current selected state so the view model knows which way to toggle;
                // the callback reformats the counts from vm.mArticleDetailBeanData and restyles
                // the button with the returned state.
                vm.collect(tvCollection.isSelected) {
                    countNum()
                    collectUiState(it)
                }
            }
            tvLike.setOnClickListener {
                vm.like(tvLike.isSelected) {
                    countNum()
                    likeUiState(it)
                }
            }
            mCommunityCommentListAdp.apply {
                // Registers tvReplySize so the child click listener below fires for it.
                addChildClickViewIds(R.id.tvReplySize)
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tvReplySize) {
                        val item = getItem(position)
                        // The dialog is created here but not shown; it appears only when the reply
                        // list requested at the end of this branch arrives.
                        mCommentReplyDetailsDialog = CommentReplyDetailsDialog(
                            this@CommunityInvitationDetailsAct,
                            commentDetails = item,
                            replyComment = { comment, toUserName, commentId ->
                                vm.commentReply(
                                    commentId,
                                    toUserName,
                                    comment
                                ) {
                                    // The row's count is raised locally and redrawn instead of
                                    // reloading the article, then the reply list is fetched again
                                    // so the already open dialog refreshes through the observer.
                                    item.replyCount++
                                    adapter.notifyItemChanged(position)
                                    vm.commentReplyList(commentId)
                                }
                            },
                            replyToReply = { comment, toUserName, commentId, replyId ->
                                vm.commentReplyVisaVis(
                                    replyId,
                                    commentId,
                                    toUserName,
                                    comment
                                ) {
                                    item.replyCount++
                                    adapter.notifyItemChanged(position)
                                    vm.commentReplyList(commentId)
                                }
                            })
                        // Fetching replies for the tapped comment is what triggers the dialog to
                        // show.
                        vm.commentReplyList(item.id)
                    }
                }
                // Returns false, so the long click is not reported as consumed.
                setOnItemLongClickListener { adapter, _, position ->
                    val item = getItem(position)
                    showCustomDialog(
                        this@CommunityInvitationDetailsAct, LongPressCommentOperaDialog(
                            this@CommunityInvitationDetailsAct,
                            item,
                            reply = { comment, toUserName, commentId ->
                                vm.commentReply(commentId, toUserName, comment) {
                                    // Unlike the reply dialog path, this only bumps and redraws
                                    // the row; no reply list is fetched.
                                    item.replyCount++
                                    adapter.notifyItemChanged(position)
                                }
                            },
                            delete = {
                                vm.deleteComment(item.id) {
                                    // Removes the row at the position captured when the dialog
                                    // opened, then recounts from adapter data, e.g. 5 comments
                                    // become 4.
                                    adapter.removeAt(position)
                                    commentNum()
                                }
                            },
                            report = {
                                vm.reportComment(item.id)
                            }
                        )
                    )
                    false
                }
            }
        }
    }

    override fun createObserver() {
        vm.articleDetailResult.observe(this) {
            // On failure the screen shows the error and closes, since there is no post to display.
            parseState(it, { articleDetailBean ->
                vm.mArticleDetailBeanData = articleDetailBean
                setDetailsData(articleDetailBean)
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
                finish()
            })
        }
        // A successful comment re-fetches the whole detail, so the new comment appears through
        // setDetailsData, and the input is cleared.
        vm.commentResult.observe(this) {
            parseState(it, onSuccess = {
                vm.getArticleDetail()
                binding.etInput.setText("")
                ToastUtils.showShort(R.string.toast_comment_successful)
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        vm.replyListResult.observe(this, Observer {
            // Does nothing unless a reply dialog has been created; if it is already showing, only
            // the list and count are updated, otherwise this first result shows it.
            mCommentReplyDetailsDialog?.apply {
                setReplyListData(it)
                if (isShow()) {
                    setReplyCount(it.size)
                } else {
                    showCustomDialog(
                        this@CommunityInvitationDetailsAct,
                        this
                    )
                }
            }
        })
    }

    override fun loadData() {
        vm.getArticleDetail()
    }

    override fun adaptInputMethod(): Boolean {
        return true
    }

    /**
     * Sets the title, the comment list heading and the input hint from string resources.
     */
    override fun setLanguage() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.invitation_details_title)
            tvCommentListTitle.text = StringUtils.getString(R.string.comment_list)
            etInput.hint = StringUtils.getString(R.string.input_something)
        }
    }

    private fun sendComment(inputContent: String) {
        // The caller trims the text, so whitespace-only input is rejected here with a toast before
        // any request is made.
        if (inputContent.isEmpty()) {
            ToastUtils.showShort(R.string.toast_comment_content_cannot_empty)
            return
        }
        // The keyboard is hidden before the comment request is sent.
        KeyboardUtils.hideSoftInput(this)
        vm.comment(inputContent)
    }

    /**
     * countNum reads vm.mArticleDetailBeanData, which the observer sets before calling this.
     * preViewData is cleared before being refilled, so each reload, such as the one after a
     * comment, does not add duplicate entries.
     */
    fun setDetailsData(articleDetailBean: ArticleDetailBean) {
        binding.apply {
            ivAvatar.loadImage(articleDetailBean.avatar)
            tvAuthorName.text = articleDetailBean.nickName
            tvReleaseTime.text = articleDetailBean.createTime
            tvContent.text = articleDetailBean.articleContent
            countNum()
            collectUiState(articleDetailBean.isCollect)
            likeUiState(articleDetailBean.isLike)
            bannerVp.refreshData(articleDetailBean.articleFiles)
            vm.preViewData.clear()
            for (articleFile in articleDetailBean.articleFiles) {
                vm.preViewData.add(LocalMedia.generateHttpAsLocalMedia(articleFile.fileName))
            }
            mCommunityCommentListAdp.setList(articleDetailBean.comments)
            commentNum()
        }
    }

    /**
     * Formats the count from the adapter's current data size, so it stays correct after a local
     * delete.
     */
    fun commentNum() {
        binding.tvCommentListSize.text = String.format(
            StringUtils.getString(R.string.comment_list_size),
            mCommunityCommentListAdp.data.size
        )
    }

    /**
     * Does nothing until the detail has loaded; fills the format string with shares, likes and
     * collects in that order.
     */
    fun countNum() {
        vm.mArticleDetailBeanData?.apply {
            binding.tvInvitationBaseInfo.text = String.format(
                StringUtils.getString(R.string.invitation_base_info),
                shares,
                likes,
                collects
            )
        }
    }

    /**
     * Text and selected state are set together; isSelected is what the like click reads back as
     * the current state.
     */
    fun likeUiState(like: Boolean) {
        binding.apply {
            if (like) {
                tvLike.text = StringUtils.getString(R.string.liked)
            } else {
                tvLike.text = StringUtils.getString(R.string.like)
            }
            tvLike.isSelected = like
        }
    }

    /**
     * Mirrors likeUiState: the favorite string shows when collected, and isSelected drives the
     * next collect toggle.
     */
    fun collectUiState(collect: Boolean) {
        binding.apply {
            if (collect) {
                tvCollection.text = StringUtils.getString(R.string.favorite)
            } else {
                tvCollection.text = StringUtils.getString(R.string.collection)
            }
            tvCollection.isSelected = collect
        }
    }
}
