/*
 * Fills one repair or dispatch order row: the same seven labelled text fields for every item, then
 * a status label and a set of action views picked by the page type given to setPageType. The page
 * type is one adapter-wide value read on each convert call, so every row bound after it is set
 * takes the same branch. Rows bound before a change keep their old content until they are bound
 * again. LoadMoreModule lets the list add further pages below the rows already loaded.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.RepairAndDispatchOrderBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpRepairReportBinding

class RepairAndDispatchOrderAdp : BaseAdapter<RepairAndDispatchOrderBean, AdpRepairReportBinding>(),
    LoadMoreModule {
    /**
     * 页面类型
     */
    private var pageType: AppConfig.LanguageKey = AppConfig.LanguageKey.NOTING

    /**
     * Stores the value without notifying the adapter, so call it before data is set for the first
     * binding to use the chosen branch.
     */
    fun setPageType(pageType: AppConfig.LanguageKey) {
        this.pageType = pageType
    }
    override fun convert(holder: BindingViewHolder<AdpRepairReportBinding>, item: RepairAndDispatchOrderBean) {
        val binding = holder.binding
        binding.run {
            // Each line fills a localized template with one item field, so the label wording comes
            // from resources and only the value changes per row.
            tvSubmitTime.text = String.format(StringUtils.getString(R.string.submit_time), item.createTime)
            tvCity.text = String.format(StringUtils.getString(R.string.city), item.address)
            tvContacts.text = String.format(StringUtils.getString(R.string.contacts), item.contacts)
            tvTelephone.text = String.format(StringUtils.getString(R.string.telephone), item.contactPhone)
            tvCarModel.text = String.format(StringUtils.getString(R.string.car_model), item.model)
            tvBlueToothController.text = String.format(StringUtils.getString(R.string.blue_tooth_controller), item.controller)
            tvFaultDescription.text = String.format(StringUtils.getString(R.string.fault_description), item.description)
            // Only the five service page types set tvStatus or call visib on action views; any
            // other value falls into the empty else branch.
            when (pageType) {
                AppConfig.LanguageKey.SERVICE_MODULES_UNPROCESSED -> {
                    // Status 0 shows the unprocessed label; any other value, for example 1, shows
                    // the processing label.
                    tvStatus.text = if (item.status == 0) StringUtils.getString(R.string.service_tab_unprocessed)
                     else StringUtils.getString(R.string.service_tab_processing)
                    tvDelete.text = StringUtils.getString(R.string.delete)
                    tvDelete.visib(true)
                    tvUrgentProcessing.text = StringUtils.getString(R.string.urgent_processing)
                    tvUrgentProcessing.visib(true)
                }
                AppConfig.LanguageKey.SERVICE_MODULES_PROCESSED -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_processed)
                    tvDelete.text = StringUtils.getString(R.string.delete)
                    tvDelete.visib(true)
                    tvEvaluateStatus.run {
                        // isEvaluate 0 offers the to-evaluate action; any other value, such as 1,
                        // shows the see-evaluate label.
                        if(item.isEvaluate == 0){
                            text = StringUtils.getString(R.string.to_evaluate)
                        }else{
                            text = StringUtils.getString(R.string.see_evaluate)
                        }
                        visib(true)
                    }
                }
                AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_to_be_assigned)
                    tvAssign.text = StringUtils.getString(R.string.assign)
                    tvAssign.visib(true)
                }
                AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_processing)

                    tvAssignPersonnel.visib(true)
                    tvAssignPersonnel.text = String.format(StringUtils.getString(R.string.assign_personnel), item.assignBy)

                    tvJSZC.text = StringUtils.getString(R.string.user_home_common_jszc)
                    tvJSZC.visib(true)

                    tvZLFK.text = StringUtils.getString(R.string.user_home_common_zlfk)
                    tvZLFK.visib(true)

                    tvProcessingCompleted.text = StringUtils.getString(R.string.processing_completed)
                    tvProcessingCompleted.visib(true)
                }
                AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_completed)

                    tvAssignPersonnel.visib(true)
                    tvAssignPersonnel.text = String.format(StringUtils.getString(R.string.assign_personnel), item.assignBy)

                    tvCompletedSubmitTime.visib(true)
                    // Reuses the submit_time template but fills it with handleTime rather than
                    // createTime, so this tab shows when the order was handled.
                    tvCompletedSubmitTime.text = String.format(StringUtils.getString(R.string.submit_time), item.handleTime)

                    tvProcessingMethod.visib(true)
                    // handleType is inserted as it is, with no mapping from code to text here.
                    tvProcessingMethod.text = String.format(StringUtils.getString(R.string.processing_method), item.handleType)

                    tvSeeDetails.text = StringUtils.getString(R.string.see_details)
                    tvSeeDetails.visib(true)
                }
                else -> {}
            }
        }
    }
}
