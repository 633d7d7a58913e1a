/*
 * Binds each ReviewListBean into a card whose status text and extra controls depend on pageType. A
 * value of 1 shows the processing status and the urgent-processing action, and hides the reviewer
 * time. Any other value shows the completed status, the view-review-form action, and the reviewer
 * time taken from updateTime. The remaining fields are filled the same way in both cases, by
 * formatting a localized template with one value from the item. LoadMoreModule lets the list page
 * in more rows.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ReviewListBean
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpSubmitCarryingBinding

class SubmitCarryingAdp : BaseAdapter<ReviewListBean, AdpSubmitCarryingBinding>(),
    LoadMoreModule {


    /**
     * Read on every bind, so it should be set before rows are shown; changing it later affects
     * only rows bound afterwards.
     */
    var pageType = 1


    override fun convert(
        holder: BindingViewHolder<AdpSubmitCarryingBinding>,
        item: ReviewListBean
    ) {
        val binding = holder.binding
        // The delete label is set on every bind regardless of pageType.
        binding.tvDelete.text = StringUtils.getString(R.string.delete)

        if (pageType == 1) {
            binding.tvStatus.text = StringUtils.getString(R.string.processing)
            binding.tvUrgentProcessing.text = StringUtils.getString(R.string.urgent_processing)
            binding.tvUrgentProcessing.visib(true)
            binding.tvReviewerTime.visib(false)

        } else {
            binding.tvStatus.text = StringUtils.getString(R.string.completed)
            binding.tvSeeReviewFrom.text = StringUtils.getString(R.string.view_review_form)
            binding.tvSeeReviewFrom.visib(true)
            binding.tvReviewerTime.visib(true)
            // updateTime fills the placeholder of the reviewer_time template, the same way
            // createTime fills submit_time below.
            binding.tvReviewerTime.text =
                String.format(StringUtils.getString(R.string.reviewer_time), item.updateTime)
        }

        binding.tvSubmitTime.text =
            String.format(StringUtils.getString(R.string.submit_time), item.createTime)
        binding.tvReviewerPeople.text =
            String.format(StringUtils.getString(R.string.reviewer_people), item.username)

        binding.tvCity.text =
            String.format(StringUtils.getString(R.string.city), item.address)

        binding.tvContacts.text =
            String.format(StringUtils.getString(R.string.contacts), item.contacts)

        binding.tvTelephone.text =
            String.format(StringUtils.getString(R.string.telephone), item.contactsPhone)
        binding.tvCarModel.text =
            String.format(StringUtils.getString(R.string.car_model), item.vehicleModel)
        binding.tvBlueToothController.text =
            String.format(StringUtils.getString(R.string.blue_tooth_controller), item.controller)


    }
}
