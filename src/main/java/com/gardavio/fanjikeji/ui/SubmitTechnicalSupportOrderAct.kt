/*
 * Lets the user file a technical support order for the order id passed in through the intent.
 * Loading fills the reporter name and phone from stored user info and requests the support staff
 * list, which the observer puts into a two-column grid. Tapping a staff member records them on the
 * view model. Submitting requires a selected person and a non-blank description, uploads the
 * chosen images, and then sends the description with the comma-joined image URLs. A successful
 * result closes the screen, and an error shows its message.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.SelectorPersonnelAdp
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActSubmitTechnicalSupportOrderBinding
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.SubmitTechnicalSupportOrderVm

class SubmitTechnicalSupportOrderAct : BaseActivity<SubmitTechnicalSupportOrderVm, ActSubmitTechnicalSupportOrderBinding>() {
    companion object {
        fun start(context: Context, oid: Int) {
            Intent(context, SubmitTechnicalSupportOrderAct::class.java).apply {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("oid" to oid)))
                onDebouncingClick { context.startActivity(this) }
            }
        }
    }

    val mSelectorPersonnelAdp: SelectorPersonnelAdp by lazy { SelectorPersonnelAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the activity has no extras bundle, so the view model always gets an
        // id.
        vm.oid = bundle?.getInt("oid") ?: 0
        binding.rvSelectorProcessingPersonnel.init(NonSlidingGridLayoutManager(this, 2), mSelectorPersonnelAdp)
        binding.tvSubmit.setOnClickListener {
            // The checks run in this order, so the person is checked, then the description, and
            // the image upload starts only after both pass.
            if (vm.selectorUser == null) {
                ToastUtils.showShort(R.string.selector_processing_personnel)
                return@setOnClickListener
            }

            val detailedDescription = binding.etInput.text.toString().trim()
            if (detailedDescription.isEmpty()) {
                ToastUtils.showShort(R.string.input_detailed_description)
                return@setOnClickListener
            }

            // A new buffer is made on each tap, so URLs from an earlier attempt are not carried
            // into this one. For example, URLs "a" and "b" become "a,b".
            val imgPathBuild = StringBuffer()
            binding.selectorImgView.uploadFile(vm) { urlList ->
                // Join the uploaded image URLs with commas
                urlList.forEachIndexed { index, url ->
                    if (index != 0)  imgPathBuild.append(",")
                    imgPathBuild.append(url)
                }
                // An empty joined string means no URLs came back from the upload, so images are
                // required and the order is not sent.
                if (imgPathBuild.toString().isEmpty()) {
                    ToastUtils.showShort(R.string.toast_please_select_pic)
                    return@uploadFile
                }
                vm.addSupportOrder(detailedDescription, imgPathBuild.toString())
            }
        }

        // The adapter is told about the tap first, and then the item is stored. That stored item
        // is what the submit check reads.
        mSelectorPersonnelAdp.setOnItemClickListener { _, _, position ->
            mSelectorPersonnelAdp.click(position)
            vm.selectorUser = mSelectorPersonnelAdp.getItem(position)
        }
    }

    override fun createObserver() {
        vm.supportUserListResult.observe(this) {
            // Only the success branch is handled here, and it replaces the whole grid with the
            // returned list.
            parseState(it, {
                mSelectorPersonnelAdp.setList(it)
            })
        }

        vm.addSupportOrderResult.observe(this) {
            // On success the activity finishes, so the user returns to the previous screen after
            // one confirmation toast.
            parseState(it, onSuccess = {
                ToastUtils.showShort(R.string.toast_submit_successful)
                finish()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        // If no user info is stored, both labels keep their layout text. The staff list is still
        // requested below.
        StorageUtils.getUserInfo()?.user?.let {
            // Each resource string is a format pattern, and the user's name or phone number is
            // filled into it.
            var text = StringUtils.getString(R.string.reported_personnel)
            text = String.format(text, it.userName)
            binding.tvReportedPersonnel.setText (text)
            text = StringUtils.getString(R.string.telephone)
            text = String.format(text, it.phonenumber)
            binding.tvTelephone.setText (text)
        }
        // The result of this request arrives through the list observer set up in the observer
        // setup method.
        vm.supportUserList()
    }

    override fun setLanguage() {
        // All visible texts are set here from string resources rather than left to the layout.
        binding.titleBar.tvTitle.setText(StringUtils.getString(R.string.technical_support_title))
        binding.tvSelectProcessingPersonnelTitle.setText(StringUtils.getString(R.string.select_processing_personnel))
        binding.tvPicTitle.setCustomText(StringUtils.getString(R.string.pic))
        binding.tvPublishP6Title.setText(StringUtils.getString(R.string.publish_p6))
        binding.tvDetailedDescriptionTitle.setCustomText(StringUtils.getString(R.string.detailed_description_title))
        binding.etInput.setHint(StringUtils.getString(R.string.input_detailed_description))
        binding.tvSubmit.setText(StringUtils.getString(R.string.submit))
    }

    override fun adaptInputMethod(): Boolean {
        return true
    }
}
