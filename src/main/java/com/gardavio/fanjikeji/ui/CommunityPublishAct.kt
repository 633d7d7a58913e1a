/*
 * Shows a form for publishing a community post with a title, content, images, optional videos and
 * associated categories. loadData asks the view model for the category list, which createObserver
 * receives and places in a three-column grid adapter where taps toggle selection. Pressing release
 * copies the selected category ids into vm.cidArray, checks every input, uploads images and then
 * any videos, and passes the resulting paths to vm.publishArticle. The publish result is observed:
 * success shows a toast and closes the screen, and an error shows its message.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.PublishCommunityCategoryAdp
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActCommunityPublishBinding
import com.gardavio.fanjikeji.ext.setMax
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.CommunityPublishVm

class CommunityPublishAct : BaseActivity<CommunityPublishVm, ActCommunityPublishBinding>() {
    companion object {
        /**
         * Callers need only a Context to open this screen.
         */
        fun start(context: Context) {
            context.startAct<CommunityPublishAct>()
        }
    }

    /**
     * The same adapter instance receives the loaded categories and later supplies the selected
     * ones in publishArticle.
     */
    private val mPublishCommunityCategoryAdp by lazy { PublishCommunityCategoryAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // With no item animator, toggling a category's selection redraws it without change
            // animations.
            rvAssociationClassification.itemAnimator = null
            // The first argument matches the span count of 3 given to the grid layout manager
            // below.
            rvAssociationClassification.addItemSpacing(3, 15f, false)
            rvAssociationClassification.init(
                NonSlidingGridLayoutManager(this@CommunityPublishAct, 3),
                mPublishCommunityCategoryAdp
            )
            etInputTitle.setMax(30, tvTitleSizeCount)

            tvRelease.setOnClickListener {
                publishArticle()
            }
            // Selection state lives in the adapter and is read back through selectCategoryData
            // when publishing.
            mPublishCommunityCategoryAdp.setOnItemClickListener { _, _, position ->
                mPublishCommunityCategoryAdp.click(position)
            }
        }
    }

    override fun createObserver() {
        // Each emission replaces the whole category list.
        vm.articleCategoryResult.observe(this) { result ->
            mPublishCommunityCategoryAdp.setList(result)
        }

        // After an error the screen stays open and keeps its inputs, so the user can press release
        // again.
        vm.publishArticleResult.observe(this) { resultState ->
            parseState(resultState, onSuccessNoData = {
                ToastUtils.showShort(R.string.toast_release_successful)
                finish()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })

        }
    }

    override fun loadData() {
        vm.getArticleCategoryList()
    }


    override fun setLanguage() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.publish_invitation_title)

            tvSubTitle.setCustomText(StringUtils.getString(R.string.title))
            etInputTitle.hint = StringUtils.getString(R.string.input_title)

            tvContentTitle.setCustomText(StringUtils.getString(R.string.content_desc))
            etContentInput.hint = StringUtils.getString(R.string.please_fill_content)

            tvPicTitle.setCustomText(StringUtils.getString(R.string.pic))
            tvPicTips.text = StringUtils.getString(R.string.publish_p9)

            tvVideoTitle.text = StringUtils.getString(R.string.video)
            tvVideoTips.text = StringUtils.getString(R.string.publish_v1)


            tvAssociativeClassificationTitle.setCustomText(StringUtils.getString(R.string.association_classification))
            tvAssociativeClassificationTips.text = StringUtils.getString(R.string.select_up_to_three)

            tvRelease.text = StringUtils.getString(R.string.community_release)
        }

    }

    private fun publishArticle() {
        binding.apply {
            // Clearing first keeps repeated presses from piling up ids from earlier attempts.
            // Filling happens before validation, so the array always mirrors the current
            // selection.
            vm.cidArray.clear()
            mPublishCommunityCategoryAdp.selectCategoryData().forEach {
                vm.cidArray.add(it.articleCategoryId)
            }

            // Input is trimmed, so a title made only of spaces counts as empty.
            val title = etInputTitle.text.toString().trim()
            if (title.isEmpty()) {
                ToastUtils.showShort(R.string.input_title)
                return
            }
            val content = etContentInput.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showShort(R.string.please_fill_content)
                return
            }
            // At least one image is required, but videos are optional.
            if (selectorImgView.mediaListIsEmpty()) {
                ToastUtils.showShort(R.string.toast_please_select_pic)
                return
            }
            // This check runs on the ids just copied above.
            if (vm.cidArray.isEmpty()) {
                ToastUtils.showShort(R.string.toast_please_select_associated_category)
                return
            }

            // Publishing starts only after every upload has returned its paths.
            uploadFile { articleFiles ->
                vm.publishArticle(title, content, articleFiles)
            }
        }
    }

    // Uploads the images first, then the videos if any, and hands over all resulting file paths
    private fun uploadFile(uploadSuccessful: (List<String>) -> Unit) {
        // One list collects the paths across both upload callbacks, with image paths first. For
        // example, two images and one video give [img1, img2, vid1].
        val articleFiles = mutableListOf<String>()
        binding.run {
            selectorImgView.uploadFile(vm) { imgResult ->
                articleFiles.addAll(imgResult)
                // With no videos, the callback fires right away with only the image paths.
                if (!selectorVideoView.mediaListIsEmpty()) {
                    selectorVideoView.uploadFile(vm) { videoResult ->
                        articleFiles.addAll(videoResult)
                        uploadSuccessful.invoke(articleFiles)
                    }
                } else {
                    uploadSuccessful.invoke(articleFiles)
                }

            }
        }
    }


}
