/*
 * Shows a bottom popup that lays out the given common modules in a four-column grid, lets the user
 * reorder them by long-press dragging, and hands the resulting list to sortSuccessful when Save is
 * tapped. All wiring happens in onCreate, after the layout from getImplLayoutId has been inflated.
 * Cancel only dismisses, with no callback.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp
import com.gardavio.fanjikeji.bean.ui.HomeCommonModulesData
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.databinding.DialogCommonModulesSortBinding

@SuppressLint("ViewConstructor")
class CommonModulesSortDialog(
    context: Context,
    private val commonModulesData: List<HomeCommonModulesData>,
    private val sortSuccessful: (MutableList<HomeCommonModulesData>) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogCommonModulesSortBinding

    private val mHomeCommonModulesAdp by lazy { HomeCommonModulesAdp() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_modules_sort
    }

    override fun onCreate() {
        super.onCreate()
        // The popup view exists only once super.onCreate has run, so the binding is created here;
        // reading the lateinit binding before this point would throw.
        binding = DialogCommonModulesSortBinding.bind(getPopupImplView())
        with(binding) {
            tvTitle.text = StringUtils.getString(R.string.long_press_drag_sort)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvSave.text = StringUtils.getString(R.string.save)
            rv.init(GridLayoutManager(context, 4), mHomeCommonModulesAdp)
            mHomeCommonModulesAdp.draggableModule.isDragEnabled = true
            mHomeCommonModulesAdp.setList(commonModulesData)
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSave.setOnClickListener {
                // After dragging, the adapter's data list is in the user's new order, so that list
                // is what the callback receives before the popup closes.
                sortSuccessful(mHomeCommonModulesAdp.data)
                dismiss()
            }
        }
    }
}
