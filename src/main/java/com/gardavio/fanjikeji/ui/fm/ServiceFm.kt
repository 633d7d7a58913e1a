/*
 * Builds the service pages on first load. It takes the view model's child tabs, titles them from
 * the current language data, and hands the list to both the ViewPager2 and the tab indicator. Two
 * LiveData are then observed: one jumps to a tab by key, the other re-titles the tabs on a
 * language change.
 */
package com.gardavio.fanjikeji.ui.fm

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.core.util.widget.ScaleTransitionPagerTitleView
import com.gardavio.fanjikeji.databinding.FmServiceBinding
import com.gardavio.fanjikeji.ext.bindVpOrdinaryStyle
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.ServiceVm
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * @desc 服务: one page per service the user's roles allow, opening the one asked for by switchServicePageTab
 */
class ServiceFm : BaseFragment<ServiceVm, FmServiceBinding>() {
    private val mAppMainVm by activityViewModels<MainVm>()
    /**
     * Set by bindVpOrdinaryStyle's callback and null until then; used to reach each title view
     * when titles change.
     */
    private var commonNavigator: CommonNavigator? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        // A new list over the same tab objects, so titles set below also change the entries of
        // vm.childTabData.
        val tabs = vm.childTabData.toMutableList()
        mAppMainVm.languageDataResult.value?.let { data -> tabs.forEach { it.title = data.getValue(it.key) } }
        binding.vp2.init(requireActivity(), tabs)
        binding.magicTabLayout.bindVpOrdinaryStyle(binding.vp2, tabs) { commonNavigator = it }
        // A key missing from the tabs gives -1 and is ignored; the page switch is not animated.
        appViewModel.switchServicePageTab.observe(this) { key ->
            tabs.indexOfFirst { it.key == key }.takeIf { it >= 0 }?.let { binding.vp2.setCurrentItem(it, false) }
        }
        // Titles change in place on the existing title views; a view that is not a
        // ScaleTransitionPagerTitleView keeps its old text.
        mAppMainVm.languageDataResult.observe(this) { data ->
            tabs.forEachIndexed { index, tab ->
                tab.title = data.getValue(tab.key)
                (commonNavigator?.getPagerTitleView(index) as? ScaleTransitionPagerTitleView)?.text = tab.title
            }
        }
    }

    override fun setLanguage() {
    }
}
