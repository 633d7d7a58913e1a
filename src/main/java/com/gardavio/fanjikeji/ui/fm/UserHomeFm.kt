package com.gardavio.fanjikeji.ui.fm

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp
import com.gardavio.fanjikeji.bean.result.HomeBannerBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.core.util.widget.ScaleTransitionPagerTitleView
import com.gardavio.fanjikeji.databinding.FmUserHomeBinding
import com.gardavio.fanjikeji.ext.bindVpUserHomeStyle
import com.gardavio.fanjikeji.ext.clickItem
import com.gardavio.fanjikeji.ext.initHomeBanner
import com.gardavio.fanjikeji.ext.resolveRefreshConflicts
import com.gardavio.fanjikeji.ui.MsgListAct
import com.gardavio.fanjikeji.ui.dialog.CommonModulesSortDialog
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.UserHomeVm
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class UserHomeFm : BaseFragment<UserHomeVm, FmUserHomeBinding>() {
    //常用功能适配器
    private val mHomeCommonModulesAdp by lazy { HomeCommonModulesAdp() }
    private lateinit var bannerVp: BannerViewPager<HomeBannerBean>

    //与Activity共享的MainVm
    internal val mAppMainVm by activityViewModels<MainVm>()
    private lateinit var commonNavigator: CommonNavigator

    override fun initView(savedInstanceState: Bundle?) {
        bannerVp = binding.root.findViewById(R.id.bannerVp)
        with(bannerVp) {
            //自定义指示器
            setIndicatorSlideMode(4)
            //指示器样式
            setIndicatorStyle(4)
            //指示器颜色
            setIndicatorSliderColor(
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff")
            )
            setIndicatorSliderRadius(SizeUtils.dp2px(2F), SizeUtils.dp2px(6F))
            initHomeBanner(lifecycle) {
            }
        }
        //公共模块recyclerView
        binding.rvCommonModules.run {
            // The 4 here should match the grid span count of 4 on the next line.
            addItemSpacing(4, 12F, false)
            init(GridLayoutManager(requireContext(), 4), mHomeCommonModulesAdp)
        }
        //解决滑动冲突
        binding.appBar.resolveRefreshConflicts(binding.refresh)
        binding.tvSort.setOnClickListener {
            // The dialog sorts the adapter's current list. The adapter itself is not reordered
            // here. It is refilled only when homeCommonModulesDataResult emits.
            showCustomDialog(CommonModulesSortDialog(requireContext(), mHomeCommonModulesAdp.data) {
                //常用功能排序
                mAppMainVm.commonModulesSort(it)
            })
        }
        //消息中心
        binding.tvMsg.setOnClickListener { MsgListAct.start(requireActivity()) }
        //下拉刷新
        binding.refresh.init {
            vm.requestBannerData()
            // Other observers of homeRefresh reload their own parts of the page on a pull-down.
            mAppMainVm.homeRefresh.postValue(true)
        }
        // Plain items switch only the main tab. Items with a sub-page also select a tab inside the
        // service page.
        mHomeCommonModulesAdp.clickItem({ appViewModel.switchTab.value = it }) { page, subPage ->
            appViewModel.switchTab.value = page
            appViewModel.switchServicePageTab.value = subPage
        }
    }

    override fun createObserver() {
        //banner数据返回
        vm.homeBannerResult.observe(this) {
            bannerVp.refreshData(it)
            // The refresh spinner stops only when banner data arrives.
            binding.refresh.isRefreshing = false
        }
        //注册消息未读数
        appViewModel.msgUnReadNum.observe(this) {
            // The unread dot shows only for a count above zero.
            binding.vUnReadTips.visib(it > 0)
        }
    }

    override fun lazyLoadData() {
        binding.childVp.init(requireActivity(), vm.childTabData)
        // Tabs and pages both come from vm.childTabData, so title index i matches page i.
        binding.magicTabLayout.bindVpUserHomeStyle(binding.childVp, vm.childTabData.toMutableList()) {
            commonNavigator = it
        }
        //常用模块数据刷新
        mAppMainVm.homeCommonModulesDataResult.observe(this) {
            mHomeCommonModulesAdp.setList(it)
        }

        mAppMainVm.languageDataResult.observe(this) {
            vm.childTabData.forEachIndexed { index, childTabBean ->
                childTabBean.title = it.getValue(childTabBean.key)
                (commonNavigator.getPagerTitleView(index) as ScaleTransitionPagerTitleView).apply {
                    text = childTabBean.title
                }
            }
        }

        //Banner数据
        vm.requestBannerData()
    }

    override fun setLanguage() {
        with(binding) {
            tvMsg.text = StringUtils.getString(R.string.user_home_msg)
            tvCommonModulesTitle.text = StringUtils.getString(R.string.user_home_common_modules)
            tvSort.text = StringUtils.getString(R.string.user_home_sort)
            tvSortLanguage.text = StringUtils.getString(R.string.user_home_filter_language)
        }
    }
}
