/*
 * Screen for filling in and submitting a repair report. On submit, the required text fields are
 * checked in a fixed order, and the first blank one stops the submit with a toast. The chosen
 * images are then uploaded, followed by the videos if any were picked. The returned names are
 * joined with commas into the view model's fileNames builder and sent with the form through
 * vm.addOrder. createObserver turns addOrderResult into a success or error toast, and setLanguage
 * fills every label from string resources.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.setResultToAct
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startActForResult
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActIWantReportRepairBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.IWantReportExampleDiagramDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorAddressDialog
import com.gardavio.fanjikeji.vm.IWantReportRepairVm

class IWantReportRepairAct : BaseActivity<IWantReportRepairVm, ActIWantReportRepairBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvArea.setOnClickListener {
            // The picked address is written into both the address input and the area field, so
            // choosing one also satisfies the address check without typing.
            showCustomDialog(SelectorAddressDialog(this@IWantReportRepairAct){
                address->
                binding.etInputAddress.setText(address)
                binding.tvArea.setText(address)
            })
        }
        binding.tvSampleGraphTitle.setOnClickListener {
            showCustomDialog(IWantReportExampleDiagramDialog(this))
        }
        binding.tvReset.setOnClickListener {
            resetUi()
        }
        binding.tvSubmit.setOnClickListener {
            //故障描述
            val faultDescription = binding.etInputFaultDescription.text.toString().trim()
            // The required fields are checked in this order: fault description, address, contacts,
            // phone, car type, controller. The user only ever sees the toast for the first one
            // that is empty.
            if (faultDescription.isEmpty()) {
                ToastUtils.showShort(R.string.input_fault_description)
                return@setOnClickListener
            }
            //地址
            val address = binding.etInputAddress.text.toString().trim()
            if (address.isEmpty()) {
                ToastUtils.showShort(R.string.input_address)
                return@setOnClickListener
            }
            //联系人
            val contacts = binding.etInputContacts.text.toString().trim()
            if (contacts.isEmpty()) {
                ToastUtils.showShort(R.string.please_enter_contact_person)
                return@setOnClickListener
            }
            //电话
            val contactPhone = binding.etInputPhone.text.toString().trim()
            if (contactPhone.isEmpty()) {
                ToastUtils.showShort(R.string.please_input_telephone)
                return@setOnClickListener
            }
            // WeChat code and SN are optional and are sent as typed, without trimming.
            val wxCode = binding.etInputWxCode.text.toString()
            val sn = binding.etInputSnCode.text.toString()
            val carType = binding.etCarModel.text.toString().trim()
            if (carType.isEmpty()) {
                ToastUtils.showShort(R.string.please_input_car_type)
                return@setOnClickListener
            }
            val controller = binding.etController.text.toString().trim()
            if (controller.isEmpty()) {
                ToastUtils.showShort(R.string.please_input_controller)
                return@setOnClickListener
            }
            // fileNames is a builder held by the view model, so it survives between taps. Without
            // this clear, a second submit would append new names after the old ones.
            vm.fileNames.delete(0, vm.fileNames.toString().length)
            // Uploading happens only after every text check passes. For example, names ["a.jpg",
            // "b.mp4"] become "a.jpg,b.mp4", with a comma before every entry except the first.
            uploadFile { files ->
                files.forEachIndexed { index, s ->
                    if (index != 0)
                        vm.fileNames.append(",")
                    vm.fileNames.append(s)
                }
                val fileNames = vm.fileNames.toString()
                // The builder stays empty when neither selector returned a name, and in that case
                // no order is sent.
                if (fileNames.isEmpty()) {
                    ToastUtils.showShort(R.string.toast_please_select_pic_or_video)
                    return@uploadFile
                }
                vm.addOrder(
                    faultDescription,
                    address,
                    contacts,
                    contactPhone,
                    wxCode,
                    sn,
                    carType,
                    controller,
                    vm.fileNames.toString()
                )
            }
        }
    }

    override fun createObserver() {
        // On success, a toast is shown and setResultToAct is called, which pairs with the result
        // launcher used in start. On error, the server message is toasted and the form stays as it
        // is.
        vm.addOrderResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                ToastUtils.showShort(R.string.toast_submit_successful)
                setResultToAct()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun setLanguage() {
        // Titles marked with setCustomText belong to required fields, while the optional WeChat,
        // SN and media-note titles set plain text.
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.i_want_apply_repair_title)
        binding.tvFaultDescriptionTitle.setCustomText(StringUtils.getString(R.string.fault_description_subtitle))
        binding.etInputFaultDescription.hint = StringUtils.getString(R.string.input_fault_description)
        binding.tvAreaTitle.setCustomText(StringUtils.getString(R.string.area_subtitle))
        binding.etInputAddress.hint = StringUtils.getString(R.string.input_address)
        binding.tvArea.hint = StringUtils.getString(R.string.please_select_country)
        binding.tvContactsTitle.setCustomText(StringUtils.getString(R.string.contacts_subtitle))
        binding.etInputContacts.hint = StringUtils.getString(R.string.please_enter_contact_person)
        binding.tvPhoneTitle.setCustomText(StringUtils.getString(R.string.telephone_subtitle))
        binding.etInputPhone.hint = StringUtils.getString(R.string.please_input_telephone)
        binding.tvWxCodeTitle.text = StringUtils.getString(R.string.wx_number_subtitle)
        binding.etInputWxCode.hint = StringUtils.getString(R.string.please_input_wx_number)
        binding.tvSnCodeTitle.text = StringUtils.getString(R.string.sn_code_subtitle)
        binding.etInputSnCode.hint = StringUtils.getString(R.string.please_input_sn_code)
        binding.tvCarModelTitle.setCustomText(StringUtils.getString(R.string.car_type_subtitle))
        binding.etCarModel.hint = StringUtils.getString(R.string.please_input_car_type)
        binding.tvControllerSubtitle.setCustomText(StringUtils.getString(R.string.controller_subtitle))
        binding.etController.hint = StringUtils.getString(R.string.please_input_controller)
        binding.tvPicTitle.setCustomText(StringUtils.getString(R.string.pic))
        binding.tvPublishP9Title.text = StringUtils.getString(R.string.publish_p9)
        binding.tvSampleGraphTitle.text = StringUtils.getString(R.string.sample_graph)
        binding.tvVideoTitle.text = StringUtils.getString(R.string.video)
        binding.tvPublishV1Title.text = StringUtils.getString(R.string.publish_v1)
        binding.tvReset.text = StringUtils.getString(R.string.reset)
        binding.tvSubmit.text = StringUtils.getString(R.string.submit)
    }

    /**
     * Clears every input, including the area field and both media selectors. vm.fileNames is left
     * alone here because submit clears it before each upload.
     */
    private fun resetUi() {
        binding.etInputFaultDescription.setText("")
        binding.etInputAddress.setText("")
        binding.tvArea.setText("")
        binding.etInputContacts.setText("")
        binding.etInputPhone.setText("")
        binding.etInputWxCode.setText("")
        binding.etInputSnCode.setText("")
        binding.etCarModel.setText("")
        binding.etController.setText("")
        binding.selectorImgView.reset()
        binding.selectorVideoView.reset()
    }

    /**
     * Chains two uploads. The image upload runs first, and the video upload starts only from
     * inside its callback. uploadSuccessful is called once, with image names followed by video
     * names. For example, two images and no video call it with two names and skip the video
     * upload.
     */
    private fun uploadFile(uploadSuccessful: (List<String>) -> Unit) {
        // The same list is filled by both nested callbacks, which is why the video names land
        // after the image names.
        val files = ArrayList<String>()
        binding.selectorImgView.uploadFile(vm) {
            files.addAll(it)
            if (!binding.selectorVideoView.mediaListIsEmpty()) {
                binding.selectorVideoView.uploadFile(vm) {
                    files.addAll(it)
                    uploadSuccessful.invoke(files)
                }
            } else {
                uploadSuccessful.invoke(files)
            }
        }
    }

    /**
     * Nothing is fetched when the screen opens; all network work starts from submit.
     */
    override fun loadData() {

    }

    companion object {

        /**
         * Launching through the caller's ActivityResultLauncher lets the caller receive the result
         * set after a successful submit.
         */
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>) {

            context.startActForResult<IWantReportRepairAct>(startAct)
        }
    }
}
