/*
 * Centered popup that lists CanIDData items through SelectCanIdAdp, remembers the canID of the
 * last tapped row, and on confirm closes and passes it to selectCanId. Confirming with no row
 * tapped shows a toast instead.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.SelectCanIdAdp
import com.gardavio.fanjikeji.bean.ui.CanIDData
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.databinding.DialogSelectCanidBinding

class SelectCanIdDialog(
    context: Context,
    private val canIDArray: List<CanIDData>,
    private val selectCanId: (canId: Int) -> Unit
) : CenterPopupView(context) {
    private lateinit var binding: DialogSelectCanidBinding
    private val mSelectCanIdAdp by lazy { SelectCanIdAdp() }
    override fun getImplLayoutId(): Int = R.layout.dialog_select_canid
    /**
     * -1 means nothing picked yet; the confirm handler relies on this value.
     */
    private var canID: Int = -1
    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectCanidBinding.bind(popupImplView)

        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvNext.text = StringUtils.getString(R.string.determine_tx)

        binding.rv.init(LinearLayoutManager(context), mSelectCanIdAdp)
        mSelectCanIdAdp.setList(canIDArray)

        mSelectCanIdAdp.setOnItemClickListener { _, _, position ->
            mSelectCanIdAdp.click(position)
            // The adapter is told about the tap first, then the id of that row becomes the current
            // choice, replacing any earlier tap.
            canID = mSelectCanIdAdp.getItem(position).canID
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvNext.setOnClickListener {
            if (canID == -1) {
                ToastUtils.showShort(R.string.please_selector_canid)
                return@setOnClickListener
            }
            // The popup closes before the callback runs.
            dismiss()
            selectCanId.invoke(canID)
        }
    }
}
