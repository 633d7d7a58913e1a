package com.gardavio.fanjikeji.ui.fm

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.clj.fastble.BleManager
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmToolBinding
import com.gardavio.fanjikeji.ext.clickItem
import com.gardavio.fanjikeji.ui.MsgListAct
import com.gardavio.fanjikeji.ui.SearchDeviceAct
import com.gardavio.fanjikeji.ui.dialog.OpenBlueToothDialog
import com.gardavio.fanjikeji.util.PermissionCheck
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.ToolVm

class ToolFm : BaseFragment<ToolVm, FmToolBinding>() {
    private val mAppMainVm: MainVm by activityViewModels()
    private val mHomeCommonModulesAdp by lazy { HomeCommonModulesAdp() }
    override fun initView(savedInstanceState: Bundle?) {
        // The span count of 4 matches the grid's 4 columns below.
        binding.rvCommonModules.addItemSpacing(4, 10f, false)
        binding.rvCommonModules.init(GridLayoutManager(requireContext(), 4), mHomeCommonModulesAdp)
        binding.tvMsg.setOnClickListener {
            MsgListAct.start(requireActivity())
        }
        binding.tvSearch.setOnClickListener {
            // Bluetooth permission is checked first. Only once it is granted is the adapter state
            // checked, and a dialog asking to turn Bluetooth on replaces the search screen when it
            // is off.
            PermissionCheck.checkBlePermission(requireContext(), StringUtils.getString(R.string.permission_fun_name_search_device)) {
                if (BleManager.getInstance().isBlueEnable) {
                    SearchDeviceAct.start(requireActivity())
                } else {
                    showCustomDialog(OpenBlueToothDialog(requireActivity()))
                }
            }
        }
        // A plain item only switches the tab. A service-page item also selects the sub-tab, and it
        // sets switchTab first.
        mHomeCommonModulesAdp.clickItem({
            appViewModel.switchTab.value = it
        }, { position: Int, paramKeys: AppConfig.LanguageKey ->
            appViewModel.switchTab.value = position
            appViewModel.switchServicePageTab.value = paramKeys
        })
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        mAppMainVm.homeCommonModulesDataResult.observe(this) { data ->
            // The tool entry itself is not shown among the common modules here; a copy is changed,
            // so the home tab still shows it.
            val modules = data.toMutableList()
            val gjIndex =
                modules.indexOfFirst { it.name == StringUtils.getString(R.string.user_home_common_gj) }
            if (gjIndex != -1) {
                modules.removeAt(gjIndex)
            }
            mHomeCommonModulesAdp.setList(modules)
        }
        appViewModel.msgUnReadNum.observe(this) {
            // The badge shows only for a positive unread count.
            binding.vUnReadTips.visib(it > 0)
        }
    }

    override fun setLanguage() {
        binding.tvMsg.text = StringUtils.getString(R.string.user_home_msg)
        binding.tvCommonModulesTitle.text = StringUtils.getString(R.string.user_home_common_modules)
        binding.tvSearch.text = StringUtils.getString(R.string.tool_search_device)
    }
}
