/*
 * Shows one technical support record that arrives as a JSON string in the launch extras, which is
 * turned into a SupportListBean before anything is drawn. initView reads the record once and fills
 * the submission details, a tappable phone number, a three-column photo grid and the handling
 * result. If no record is obtained, the activity closes instead of showing an empty page.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.OrderPicListAdp
import com.gardavio.fanjikeji.bean.result.SupportListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActTechnicalSupportDetailsBinding

class TechnicalSupportDetailsAct : BaseActivity<BaseViewModel, ActTechnicalSupportDetailsBinding>() {

    companion object {
        /**
         * Callers pass the record already serialized to JSON, and the "dataJson" key must match
         * the one read in initView.
         */
        fun start(context: Context, dataJson: String) {
            context.startAct<TechnicalSupportDetailsAct>("dataJson" to dataJson)
        }
    }

    private val mOrderPicListAdp: OrderPicListAdp by lazy { OrderPicListAdp() }
    /**
     * Stays null when there are no extras, and in that case initView closes the activity.
     */
    private var mSupportListBean: SupportListBean? = null

    override fun createObserver() { }

    override fun loadData() { }

    override fun initView(savedInstanceState: Bundle?) {
        bundle?.let {
            mSupportListBean = GsonUtils.fromJson(it.getString("dataJson"), SupportListBean::class.java)
        }

        mSupportListBean?.let {
            // fileNames is comma-separated, so "a.jpg,b.jpg" gives two grid items. An empty string
            // gives none.
            val photoList = it.fileNames.split(",").filter { name -> name.isNotBlank() }
            // Each label resource serves as the format pattern, and the field value is passed as
            // its argument.
            binding.detailsContent.tvSubmitTime.text = String.format(StringUtils.getString(R.string.submit_time), it.createTime)
            binding.detailsContent.tvReportedPersonnel.text = String.format(StringUtils.getString(R.string.reported_personnel), it.createBy)

            binding.detailsContent.tvTelephone.text = String.format(StringUtils.getString(R.string.telephone), it.contactPhone)
            // The listener captures the bean, so tapping the number hands contactPhone to the
            // dialer rather than reading the label text back.
            binding.detailsContent.tvTelephone.setOnClickListener { _ ->
                PhoneUtils.dial(it.contactPhone)
            }
            binding.detailsContent.tvDetailedDescription.text = String.format(StringUtils.getString(R.string.detailed_description), it.description)

            binding.detailsContent.tvOnSitePhotos.text = StringUtils.getString(R.string.on_site_photos)
            binding.detailsContent.rvPic.let { rv ->
                rv.addItemSpacing(3, 15f, false)
                rv.init(NonSlidingGridLayoutManager(this, 3), mOrderPicListAdp)
                // The list is given to the adapter only after it is attached to the grid.
                mOrderPicListAdp.setList(photoList)
            }

            // The handling fields sit on the outer binding, not inside detailsContent.
            binding.tvProcessedBy.text = String.format(StringUtils.getString(R.string.processed_by), it.handleUsername)
            binding.tvProcessingTime.text = String.format(StringUtils.getString(R.string.processing_time), it.updateTime)
            binding.tvHandlingOpinions.text = String.format(StringUtils.getString(R.string.handling_opinions), it.opinion)
        } ?: run {
            // Closes the screen when no bean was parsed, so no label keeps its layout placeholder.
            finish()
        }
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.technical_support_title)
    }
}
