/*
 * Shows a bottom popup where the user rates service attitude and processing speed and writes a
 * description, then hands the three values to the evaluate callback. The processedBy name is
 * inserted into the processed_by string as its format argument.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogEvaluateBinding

class EvaluateDialog(context: Context, private val processedBy: String, private val evaluate:(score:Int,scoreSpeed:Int,evaluationDescription:String)->Unit )  : BottomPopupView(context)  {

    private lateinit var binding: DialogEvaluateBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_evaluate
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEvaluateBinding.bind(popupImplView)

        binding.tvTitle.text = StringUtils.getString(R.string.evaluate)
        binding.tvProcessedBy.text = String.format(StringUtils.getString(R.string.processed_by), processedBy)
        binding.tvServiceAttitude.text = StringUtils.getString(R.string.service_attitude)
        binding.tvProcessingSpeed.text = StringUtils.getString(R.string.processing_speed)
        binding.tvEvaluationDescriptionTitle.text = StringUtils.getString(R.string.evaluation_description)
        binding.etInput.hint = StringUtils.getString(R.string.input_evaluation_description)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Neither branch dismisses the popup. If the trimmed description is empty, the handler
        // only shows a toast and returns. Otherwise it calls evaluate with each rating truncated
        // by toInt, so 3.5 stars gives 3.
        binding.tvDetermine.setOnClickListener {
            var descriptionContent = binding.etInput.text.toString().trim()
            if (descriptionContent.isEmpty()){
                ToastUtils.showShort(R.string.input_evaluation_description)
                return@setOnClickListener
            }
            evaluate.invoke(binding.sbAttitude.rating.toInt(),binding.sbSpeed.rating.toInt(),descriptionContent)
        }
    }
}
