/*
 * An Android screen collects a quality feedback work order and sends it through
 * SubmitQualityFeedbackOrderVm. The screen is opened through start, which passes an order id that
 * initView copies into vm.oid. loadData shows the reporter's name and phone and asks the view
 * model for the personnel, device type and model lists, and createObserver fills the personnel
 * grid when that list arrives. The picker dialogs and the personnel grid store their choices on
 * the view model, where the submit handler checks them. On submit, the handler validates every
 * field, uploads the images, then builds the request map inside the upload callback and calls
 * addFeedbackOrder, whose result closes the screen on success.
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
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActSubmitQualityFeedbackOrderBinding
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.DateTimePickerDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorAddressDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorDeviceTypeDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorElectricControlInstrumentModelDialog
import com.gardavio.fanjikeji.vm.SubmitQualityFeedbackOrderVm

/**
 * 提交质量反馈工单
 */
class SubmitQualityFeedbackOrderAct : BaseActivity<SubmitQualityFeedbackOrderVm, ActSubmitQualityFeedbackOrderBinding>() {
    /**
     * Adapter for the two-column grid of processing personnel; a tap in it sets vm.selectorUser,
     * which submit requires before anything else.
     */
    private val mSelectorPersonnelAdp by lazy { SelectorPersonnelAdp() }
    companion object {
        /**
         * Puts the id under the key "oid", the same key initView reads back, so both sides must
         * change together.
         */
        fun start(context: Context, oid: Int) {
            val pairs = arrayOf("oid" to oid)
            val intent = Intent(context, SubmitQualityFeedbackOrderAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            context.startAct(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 for a missing key, and a null bundle also falls back to 0, so the
        // order id is 0 whenever it was not passed.
        vm.oid = bundle?.getInt("oid") ?: 0

        //选择处理人员
        binding.rvSelectorProcessingPersonnel.init(NonSlidingGridLayoutManager(this, 2), mSelectorPersonnelAdp)
        //设备类型
        binding.tvDeviceType.setOnClickListener {
            // The dialog opens only from the callback, with the list the view model passes in; the
            // chosen item is kept on the view model and only its dictLabel is shown.
            vm.deviceTypeList(firstRequest = true) {
                showCustomDialog(SelectorDeviceTypeDialog(this,it) {deviceType ->
                    vm.selectorDeviceType = deviceType
                    binding.tvDeviceType.text = deviceType.dictLabel
                })
            }

        }
        //电控仪器型号
        binding.tvElectricControlInstrumentModel.setOnClickListener {
            // The dialog gets a mutable copy of the list, not the list held by the view model.
            vm.electronicModelList(firstRequest = true){
                showCustomDialog(SelectorElectricControlInstrumentModelDialog(this,it.toMutableList()) {electronicModel ->
                    vm.selectorElectronicModel = electronicModel
                    binding.tvElectricControlInstrumentModel.text = electronicModel.dictLabel
                })
            }

        }
        //巡检日期
        binding.tvInspectionDate.setOnClickListener {
            // The picked date string goes straight into the text view, and submit later reads that
            // text back as updateTime.
            showCustomDialog(DateTimePickerDialog(this) {
                binding.tvInspectionDate.text = it
            })
        }
        //设备使用地点
        binding.tvDeviceUsageLocation.setOnClickListener {
            // The chosen address fills the editable address field rather than this view, so the
            // user can still change it before submitting.
            showCustomDialog(SelectorAddressDialog(this){
                binding.etInputAddress.setText(it)
            })
        }
        //提交
        binding.tvSubmit.setOnClickListener {
            // Checks run in a fixed order (person, device type, model, then the text fields as
            // laid out), and the first failure shows its toast and stops, so only one message
            // appears per tap.
            if (vm.selectorUser == null) {
                ToastUtils.showShort(R.string.selector_processing_personnel)
                return@setOnClickListener
            }
            if (vm.selectorDeviceType == null) {
                ToastUtils.showShort(R.string.quality_feedback_pleaseSelectDeviceType)
                return@setOnClickListener
            }
            if (vm.selectorElectronicModel == null) {
                ToastUtils.showShort(R.string.quality_feedback_pleaseSelectModel)
                return@setOnClickListener
            }
            // Each text value is trimmed first, so a field holding only spaces counts as empty.
            val usingUnit = binding.etUsingUnit.text.toString().trim()
            if (usingUnit.isEmpty()) {
                ToastUtils.showShort(R.string.quality_feedback_pleaseEnterUsingUnit)
                return@setOnClickListener
            }
            val time = binding.tvInspectionDate.text.toString().trim()
            if (time.isEmpty()) {
                ToastUtils.showShort(R.string.quality_feedback_pleaseSelectInspectionDate)
                return@setOnClickListener
            }
            val workTimeOrMileage = binding.etWorkTimeOrMileage.text.toString().trim()
            if (workTimeOrMileage.isEmpty()) {
                ToastUtils.showShort(R.string.quality_feedback_pleaseEnterWorkTimeOrMileage)
                return@setOnClickListener
            }
            val address = binding.etInputAddress.text.toString().trim()
            if (address.isEmpty()) {
                ToastUtils.showShort(R.string.input_address)
                return@setOnClickListener
            }
            val requiredDeadline = binding.etRequiredDeadline.text.toString().trim()
            if (requiredDeadline.isEmpty()) {
                ToastUtils.showShort(R.string.quality_feedback_pleaseEnterRequiredDeadline)
                return@setOnClickListener
            }
            val detailedDescription = binding.etInputDetailedDescription.text.toString().trim()
            if (detailedDescription.isEmpty()) {
                ToastUtils.showShort(R.string.input_detailed_description)
                return@setOnClickListener
            }
            // All three description views report a failure with the same input_description
            // message.
            val rangeDescription = binding.selectorPersonnelView1.getDescription()
            if (rangeDescription.isEmpty()) {
                ToastUtils.showShort(R.string.input_description)
                return@setOnClickListener
            }
            val reasonSuggestion = binding.selectorPersonnelView2.getDescription()
            if (reasonSuggestion.isEmpty()) {
                ToastUtils.showShort(R.string.input_description)
                return@setOnClickListener
            }
            val tracked = binding.selectorPersonnelView3.getDescription()
            if (tracked.isEmpty()) {
                ToastUtils.showShort(R.string.input_description)
                return@setOnClickListener
            }
            // Joins the uploaded URLs with commas and no comma before the first one, e.g.
            // ["a","b","c"] becomes "a,b,c"; an empty list leaves the buffer empty.
            val sb = StringBuffer()
            // The map is built only in this callback, so the order is sent after the images are
            // uploaded, and with the field values read before the upload began.
            binding.selectorImgView.uploadFile(vm) {
                for ((index, url) in it.withIndex()) {
                    if (index != 0) {
                        sb.append(",")
                    }
                    sb.append(url)
                }
                // LinkedHashMap keeps the keys in insertion order.
                val map = LinkedHashMap<String, Any>()
                map["oid"] = vm.oid
                // These non-null assertions rely on the null checks at the top of the handler.
                map["deviceType"] = vm.selectorDeviceType!!.dictLabel
                map["electronicModel"] = vm.selectorElectronicModel!!.dictLabel
                map["user"] = usingUnit
                map["updateTime"] = time
                map["workingHours"] = workTimeOrMileage
                map["address"] = address
                map["province"] = "省"
                map["city"] = "市"
                map["country"] = "区"
                map["term"] = requiredDeadline
                map["description"] = detailedDescription
                // The StringBuffer itself goes into the map, not a String copy of it.
                map["feedbackImages"] = sb
                map["handleUid"] = vm.selectorUser!!.userId
                map["handleUsername"] = vm.selectorUser!!.userName
                map["rangeDescription"] = rangeDescription
                map["reasonSuggestion"] = reasonSuggestion
                map["tracked"] = tracked
                vm.addFeedbackOrder(map)
            }
        }
        // click(position) updates the adapter's own record of the tapped item; the item at that
        // position then becomes the person who will handle the order.
        mSelectorPersonnelAdp.setOnItemClickListener { adapter, view, position ->
            mSelectorPersonnelAdp.click(position)
            val item = mSelectorPersonnelAdp.getItem(position)
            vm.selectorUser = item
        }
    }

    override fun adaptInputMethod(): Boolean {
        return true
    }

    override fun createObserver() {
        // parseState passes the fetched personnel list to setList, which replaces the grid's
        // contents.
        vm.feedbackUserListResult.observe(this) { result ->
            parseState(
                result,{
                    mSelectorPersonnelAdp.setList(it)
                })
        }
        // Success shows a toast and finishes the activity; on error the message is shown and the
        // screen stays open with its input kept, so the user can submit again.
        vm.addFeedbackOrderResult.observe(this) { result ->
            parseState(
                result, onSuccessNoData = {
                    ToastUtils.showShort(R.string.toast_submit_successful)
                    finish()
                }, onError = {
                    ToastUtils.showShort(it.errorMsg)
                })
        }
    }

    override fun loadData() {
        // If the stored user info or its user is null, both labels keep whatever text the layout
        // gave them.
        val usrInfo = StorageUtils.getUserInfo()
        usrInfo?.run {
            user?.let {
                //填报人
                binding.tvReportedPersonnel.text = String.format(StringUtils.getString(R.string.reported_personnel), it.userName)
                //电话号码
                binding.tvTelephone.text = String.format(StringUtils.getString(R.string.telephone), it.phonenumber)
            }
        }
        // Each picker's click handler calls its request again with firstRequest = true and a
        // callback; the calls here pass neither.
        vm.feedbackUserList()
        //设备类型
        vm.deviceTypeList()
        //电控仪器型号
        vm.electronicModelList()
    }

    /**
     * Titles, hints and the submit label all come from string resources; several hints use the
     * same strings as the validation toasts, so the prompt and the error read alike.
     */
    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.quality_feedback_title)
        //质量处理人员
        binding.tvQualityProcessingPersonnelTitle.setCustomText(StringUtils.getString(com.gardavio.fanjikeji.R.string.quality_processing_personnel, ""))

        //设备类型
        binding.tvDeviceTypeTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_deviceType))
        binding.tvDeviceType.hint  = StringUtils.getString(R.string.quality_feedback_pleaseSelectDeviceType)

        //电控仪器型号
        binding.tvElectricControlInstrumentModelTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_electricControlInstrumentModel))
        binding.tvElectricControlInstrumentModel.hint = StringUtils.getString(R.string.quality_feedback_pleaseSelectModel)

        //使用单位
        binding.tvUsingUnitTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_usingUnit))
        binding.etUsingUnit.hint  = StringUtils.getString(R.string.quality_feedback_pleaseEnterUsingUnit)

        //巡检日期
        binding.tvInspectionDateTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_inspectionDate))
        binding.tvInspectionDate.hint  = StringUtils.getString(R.string.quality_feedback_pleaseSelectInspectionDate)

        //故障工作时间或里程
        binding.tvWorkTimeOrMileageTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_workTimeOrMileage))
        binding.etWorkTimeOrMileage.hint  = StringUtils.getString(R.string.quality_feedback_pleaseEnterWorkTimeOrMileage)

        //设备使用地点
        binding.tvDeviceUsageLocationTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_deviceUsageLocation))
        binding.etInputAddress.hint  = StringUtils.getString(R.string.input_address)
        // The location picker's hint uses please_select_country, while the address field below it
        // uses input_address.
        binding.tvDeviceUsageLocation.hint  = StringUtils.getString(R.string.please_select_country)

        //要求截止日期
        binding.tvRequiredDeadlineTitle.setCustomText(StringUtils.getString(R.string.quality_feedback_requiredDeadline))
        binding.etRequiredDeadline.hint  = StringUtils.getString(R.string.quality_feedback_pleaseEnterRequiredDeadline)

        //详细描述故障
        binding.tvDetailedDescriptionTitle.setCustomText(StringUtils.getString(R.string.detailed_description_title))
        binding.etInputDetailedDescription.hint  = StringUtils.getString(R.string.input_detailed_description)

        //上传图片
        binding.tvPicTitle.setCustomText(StringUtils.getString(R.string.on_site_photos))
        binding.tvPublishP6Title.text = StringUtils.getString(R.string.publish_p6)

        // The descriptions typed in these three views are sent as rangeDescription,
        // reasonSuggestion and tracked, in that order.
        binding.selectorPersonnelView1.setTitle(R.string.quality_feedback_title1)
        binding.selectorPersonnelView2.setTitle(R.string.quality_feedback_title2)
        binding.selectorPersonnelView3.setTitle(R.string.quality_feedback_title3)


        binding.tvSubmit.text = StringUtils.getString(R.string.submit)
    }

}
