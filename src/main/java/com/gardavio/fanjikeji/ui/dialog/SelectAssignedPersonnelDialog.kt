/*
 * Full-screen popup for picking one person from personnelData and passing that choice to
 * selectorUser. A wheel built from the user names sits in a panel that slides in and out when the
 * selection field is tapped; each wheel change updates selectAssignUser and the field text. The
 * Next button does nothing until someone is selected and does not close the popup itself.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.core.ext.startTranslationYAnimator
import com.gardavio.fanjikeji.databinding.DialogSelectAssignedPersonnelBinding

class SelectAssignedPersonnelDialog(
    context: Context,
    private val personnelData: List<AssignUserBean>,
    private val selectorUser: (assignUserBean: AssignUserBean) -> Unit
) : FullScreenPopupView(context) {
    private lateinit var binding: DialogSelectAssignedPersonnelBinding
    override fun getImplLayoutId() = R.layout.dialog_select_assigned_personnel
    /**
     * Null until the panel is first opened or the wheel is moved; Next checks it.
     */
    private var selectAssignUser: AssignUserBean? = null

    //判断人员选择器是否显示
    private var showSelectorView = false

    override fun getPopupAnimator(): PopupAnimator =
        ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )

    override fun onCreate() {
        super.onCreate()

        binding = DialogSelectAssignedPersonnelBinding.bind(popupImplView)
        binding.tvTitle.text = StringUtils.getString(R.string.select_assigned_personnel)
        binding.tvSelectPersonnel.hint = StringUtils.getString(R.string.select_assigned_personnel)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvNext.text = StringUtils.getString(R.string.next)

        // The names keep the order of personnelData, so a wheel position is also an index into
        // that list.
        val personnel = ArrayList<String>().apply {
            personnelData.forEach {
                add(it.userName)
            }
        }
        binding.wheelView.setData(personnel)
        binding.wheelView.setOnOptionSelectedListener { newItem, _ ->
            setSelectAssignUserUi(newItem)
        }

        // Tapping the root view, not just Cancel, closes the popup.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSelectPersonnel.setOnClickListener {
            selectorViewShowOrHide()
        }
        binding.tvNext.setOnClickListener {
            selectAssignUser ?: return@setOnClickListener
            selectorUser.invoke(selectAssignUser!!)
        }
    }

    /**
     * 底部选择器显示隐藏
     */
    private fun selectorViewShowOrHide() {
        // The flag flips before the animation, so it holds the state being animated to.
        showSelectorView = !showSelectorView
        binding.flSelector.startTranslationYAnimator(showSelectorView)
        // Selects the first person on first opening so the field and selectAssignUser match the
        // wheel before the user moves it; an empty list is skipped because index 0 would not
        // exist.
        if (showSelectorView && selectAssignUser == null && personnelData.isNotEmpty()) {
            //初始化
            setSelectAssignUserUi(0)
        }
    }

    /**
     * 获取当前选择的人的信息
     */
    private fun setSelectAssignUserUi(position: Int) {
        // position must be a valid index into personnelData.
        selectAssignUser = personnelData[position]
        binding.tvSelectPersonnel.text = selectAssignUser?.userName
    }
}
