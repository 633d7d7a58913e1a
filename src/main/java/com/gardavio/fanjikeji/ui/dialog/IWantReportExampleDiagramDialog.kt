/*
 * Shows a bottom sheet with the example diagram layout, sets its title from the sample_graph
 * string and closes only when the close icon is tapped; nothing is passed back to the caller.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogIWantReportExampleDiagramBinding

//*******************************************************************************************
//class說明：
//【填報-示例圖】對話框
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class IWantReportExampleDiagramDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogIWantReportExampleDiagramBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_i_want_report_example_diagram
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is a lateinit that is set only here, so no view can be reached before
        // onCreate runs; it wraps popupImplView, which is built from the layout that
        // getImplLayoutId names.
        binding = DialogIWantReportExampleDiagramBinding.bind(popupImplView)
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.sample_graph)
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
