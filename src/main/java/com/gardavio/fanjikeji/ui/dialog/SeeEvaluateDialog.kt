/*
 * Read-only bottom popup that shows an existing order evaluation: handlerString fills the
 * processed-by line, and the attitude and speed ratings plus the description text come from the
 * given OrderEvaluateDetailsBean. The only action is the confirm button, which closes it.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.OrderEvaluateDetailsBean
import com.gardavio.fanjikeji.databinding.DialogSeeEvaluateBinding

class SeeEvaluateDialog(
    context: Context,
    private val handlerString: String,
    private val data: OrderEvaluateDetailsBean
) :
    BottomPopupView(context) {
    private lateinit var binding: DialogSeeEvaluateBinding
    override fun getImplLayoutId() = R.layout.dialog_see_evaluate

    override fun onCreate() {
        super.onCreate()
        binding = DialogSeeEvaluateBinding.bind(popupImplView)
        binding.tvTitle.text = StringUtils.getString(R.string.see_evaluate)
        binding.tvProcessingBy.text =
            String.format(StringUtils.getString(R.string.processed_by), handlerString)
        // These three labels are formatted with an empty argument, so only the template text
        // appears; the values themselves are shown by the rating bars and description below.
        binding.tvServiceAttitude.text =
            String.format(StringUtils.getString(R.string.service_attitude_content), "")
        binding.tvProcessingSpeed.text =
            String.format(StringUtils.getString(R.string.processing_speed_content), "")
        binding.tvEvaluationDescription.text =
            String.format(StringUtils.getString(R.string.evaluation_description_content), "")
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        binding.sbAttitude.rating = data.attitude
        binding.sbSpeed.rating = data.speed
        binding.tvDescription.text = data.description
        binding.tvDetermine.setOnClickListener {
            dismiss()
        }
    }

}
