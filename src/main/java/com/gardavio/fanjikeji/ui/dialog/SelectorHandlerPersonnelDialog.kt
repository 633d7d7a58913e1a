/*
 * Shows a bottom popup wheel listing the userName of each AssignUserBean in handlerPersonnelList.
 * On confirm it dismisses and passes the selected bean to selectorPersonnel. No default person is
 * preselected here.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding

class SelectorHandlerPersonnelDialog(
    context: Context, private val handlerPersonnelList: MutableList<AssignUserBean>, private val selectorPersonnel: (handlerPersonnel: AssignUserBean) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogOptionWheelviewBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_option_wheelview
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogOptionWheelviewBinding.bind(popupImplView)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        // Names are added in list order, so position n on the wheel refers to
        // handlerPersonnelList[n].
        val list = mutableListOf<String>()
        handlerPersonnelList.forEach {
            list.add(it.userName)
        }
        binding.wheelView.setData(list)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            dismiss()
            // Returns the full AssignUserBean rather than the displayed name, so two users sharing
            // a name are still told apart by position.
            selectorPersonnel(handlerPersonnelList[binding.wheelView.wheelView.currentPosition])
        }
    }
}
