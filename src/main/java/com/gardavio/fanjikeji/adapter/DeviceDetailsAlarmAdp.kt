/*
 * Binds a device's alarm rows, showing number, code, level and data, plus a name taken from
 * alarmHelpDict in English or the other language. click marks one row through each item's selector
 * flag, and convert mirrors that flag onto the row and its text views. The language is read once,
 * when the adapter is created.
 */
package com.gardavio.fanjikeji.adapter

import com.ruffian.library.widget.RTextView
import com.gardavio.fanjikeji.bean.ui.AlarmUiListData
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpDeviceDetailsAlarmBinding
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

class DeviceDetailsAlarmAdp : BaseAdapter<AlarmUiListData, AdpDeviceDetailsAlarmBinding>() {

    private val languageEn = SwitchLanguageUtil.languageIsEn()

    /**
     * -1 means no row has been selected yet.
     */
    var oldClickPosition = -1

    override fun convert(
        holder: BindingViewHolder<AdpDeviceDetailsAlarmBinding>,
        item: AlarmUiListData
    ) {
        holder.binding.run {
            tvNo.text = item.no.toString()
            setText(tvCode, item.codeValue)
            setText(tvLevel, item.levelValue)
            setText(tvData, item.dataValue)
            //选中的文字样式&背景
            root.isSelected = item.selector
            tvNo.isSelected = item.selector
            tvCode.isSelected = item.selector
            tvLevel.isSelected = item.selector
            tvData.isSelected = item.selector
            //名称获取
            item.alarmHelpDict?.run {
                tvName.text = if (languageEn) nameEn else name
            } ?: run { tvName.text = "" }
        }
    }

    fun click(position: Int) {
        if (oldClickPosition == position) return
        data[position].selector = true
        // The -1 guard skips clearing on the first click, when there is no earlier row.
        if (oldClickPosition != -1) data[oldClickPosition].selector = false
        oldClickPosition = position
        notifyDataSetChanged()
    }

    /**
     * Both -1 and 0 show as blank; a level of 3 shows "3", while a level of 0 shows nothing.
     */
    private fun setText(tv: RTextView, value: Int) {
        if (value != -1 && value != 0) {
            tv.text = value.toString()
        } else {
            tv.text = ""
        }
    }
}
