/*
 * Shows one repair or dispatch order, read-only, opened through start() with a page type and an
 * order id. initView copies the id and page type from the launch bundle into the view model, sets
 * the status line and shows the processed-by section for two page types. loadData asks the view
 * model for the order, and createObserver sends each result either to setData or, on error, closes
 * the screen. setData checks the visibility that initView set on llProcessedBy to decide whether
 * to fill the processing fields, so the two share that view state. The picture file names go to a
 * three-column grid adapter.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.OrderPicListAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActRepairAndDispatchOrderDetailsBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.bean.result.RepairAndDispatchOrderDetailsBean
import com.gardavio.fanjikeji.vm.RepairAndDispatchOrderVm

class RepairAndDispatchOrderDetailsAct :
    BaseActivity<RepairAndDispatchOrderVm, ActRepairAndDispatchOrderDetailsBinding>() {

    /**
     * Built on first use, when initView attaches it to the grid; setData replaces its whole list
     * with each new result.
     */
    private val mOrderPicListAdp by lazy { OrderPicListAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = bundle
        bundle?.let {
            // getInt falls back to 0 when the bundle has no "orderId", so the view model would
            // then ask for order 0.
            vm.orderId = bundle.getInt("orderId")
            // Stays NOTING when pageType is absent or matches none of the five branches; in that
            // case tvStatus keeps its layout text and llProcessedBy stays as the layout defines
            // it.
            var pageRequestKey = AppConfig.LanguageKey.NOTING
            // start() stores the page type as the enum key's toString(), so each branch compares
            // against the same string form.
            when (bundle.getString("pageType")) {
                AppConfig.LanguageKey.SERVICE_MODULES_UNPROCESSED.toString() -> {
                    pageRequestKey = AppConfig.LanguageKey.SERVICE_MODULES_UNPROCESSED
                    binding.tvStatus.text = String.format(
                        StringUtils.getString(R.string.status_content),
                        StringUtils.getString(R.string.service_tab_unprocessed)
                    )
                }
                AppConfig.LanguageKey.SERVICE_MODULES_PROCESSED.toString() -> {
                    pageRequestKey = AppConfig.LanguageKey.SERVICE_MODULES_PROCESSED
                    // Only the processed and completed pages reveal this section; setData later
                    // reads its visibility to decide whether to fill the processing fields.
                    binding.llProcessedBy.visib(true)
                    binding.tvStatus.text = String.format(
                        StringUtils.getString(R.string.status_content),
                        StringUtils.getString(R.string.service_tab_processed)
                    )
                }
                AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED.toString() -> {
                    pageRequestKey = AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED
                    binding.tvStatus.text = String.format(
                        StringUtils.getString(R.string.status_content),
                        StringUtils.getString(R.string.service_tab_to_be_assigned)
                    )
                }
                AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING.toString() -> {
                    pageRequestKey = AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING
                    binding.tvStatus.text = String.format(
                        StringUtils.getString(R.string.status_content),
                        StringUtils.getString(R.string.service_tab_processing)
                    )
                }
                AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED.toString() -> {
                    pageRequestKey = AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED
                    binding.llProcessedBy.visib(true)
                    binding.tvStatus.text = String.format(
                        StringUtils.getString(R.string.status_content),
                        StringUtils.getString(R.string.service_tab_completed)
                    )
                }
            }
            // Set even when no branch matched, so the view model then receives NOTING.
            vm.pageRequestKey = pageRequestKey
        }
        // Spacing is added before the three-column grid manager and adapter are attached.
        binding.rvPic.addItemSpacing(3, 15f, false)
        binding.rvPic.init(NonSlidingGridLayoutManager(this@RepairAndDispatchOrderDetailsAct, 3), mOrderPicListAdp)
    }

    override fun createObserver() {
        // Observed with the activity as lifecycle owner, so results reach setData only while the
        // screen is active.
        vm.orderDetailsResult.observe(this){
            parseState(
                it,
                onSuccess = { order ->
                    setData(order)
                },
                onError = {
                    finish()
                }
            )
        }
    }

    override fun loadData() {
        vm.requestOrderDetails()
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.repair_details_details_title)
        binding.tvPicTitle.text = String.format(StringUtils.getString(R.string.pic_content), "")
    }

    companion object {
        /**
         * The bundle keys "pageType" and "orderId" must match the keys initView reads; pageType
         * travels as a string and orderId as an Int.
         */
        fun start(context: Context, pageType: AppConfig.LanguageKey, orderId: Int) {
            val intent = Intent(context, RepairAndDispatchOrderDetailsAct::class.java)
                .putExtras(
                    IntentUtils.fillIntentArguments(
                        Bundle(),
                        arrayOf("pageType" to pageType.toString(),
                        "orderId" to orderId)
                    )
                )
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    private fun setData(order: RepairAndDispatchOrderDetailsBean) {
        binding.tvSubmitTime.text =
            String.format(StringUtils.getString(R.string.submit_time), order.createTime)
        binding.tvReportedPersonnel.text =
            String.format(StringUtils.getString(R.string.reported_personnel), order.createBy)
        binding.tvFaultDescription.text =
            String.format(StringUtils.getString(R.string.fault_description), order.description)
        binding.tvArea.text =
            String.format(StringUtils.getString(R.string.area_content), order.address)
        binding.tvTelephone.text =
            String.format(StringUtils.getString(R.string.telephone), order.contactPhone)
        // Each call to setData replaces this listener, so a tap dials the contact phone from the
        // latest result.
        binding.tvTelephone.setOnClickListener {
            PhoneUtils.dial(order.contactPhone)
        }
        binding.tvContacts.text =
            String.format(StringUtils.getString(R.string.contacts), order.contacts)
        // The WeChat and SN rows are only ever made visible here, never hidden, so they appear
        // just when the order carries a non-empty value.
        if (StringUtils.isEmpty(order.wx).not()) {
            binding.tvWxNumber.visib(true)
            binding.tvWxNumber.text =
                String.format(StringUtils.getString(R.string.wx_number_content), order.wx)
        }
        if (StringUtils.isEmpty(order.sn).not()) {
            binding.tvSnCode.visib(true)
            binding.tvSnCode.text =
                String.format(StringUtils.getString(R.string.sn_code_content), order.sn)
        }
        binding.tvCarModel.text =
            String.format(StringUtils.getString(R.string.car_model), order.model)
        binding.tvController.text =
            String.format(StringUtils.getString(R.string.blue_tooth_controller), order.controller)

        // Processing details are only shown for pages where the processed-by section is visible
        if (binding.llProcessedBy.visibility == View.VISIBLE) {
            // Runs only for processed or completed pages. On the other pages these four fields are
            // not filled.
            binding.tvProcessingTime.text = String.format(
                StringUtils.getString(R.string.processing_time),
                order.handleTime
            )
            binding.tvProcessedBy.text = String.format(
                StringUtils.getString(R.string.processed_by),
                order.handler
            )
            binding.tvFaultCategory.text = String.format(
                StringUtils.getString(R.string.fault_category_content),
                order.faultType.toString()
            )
            binding.tvProcessedDescription.text = String.format(
                StringUtils.getString(R.string.process_description_content),
                order.handleDescription
            )
        }

        // Assignment time and assigner appear only when assignBy is non-null and non-empty, for
        // example once an order has been assigned to someone.
        if (order.assignBy.isNullOrEmpty().not()) {
            binding.tvAssignTime.visib(true)
            binding.tvAssignPersonnel.visib(true)
            binding.tvAssignTime.text = String.format(
                StringUtils.getString(R.string.assign_time),
                order.assignTime.toString()
            )
            binding.tvAssignPersonnel.text = String.format(
                StringUtils.getString(R.string.assign_personnel),
                order.assignBy.toString()
            )
        }

        // Keeps the order of orderFiles and takes just each fileName. An order with no files gives
        // an empty list, which clears any earlier pictures from the grid.
        val picList = ArrayList<String>()
        order.orderFiles.forEach {
            picList.add(it.fileName)
        }
        mOrderPicListAdp.setList(picList)
    }
}
