/*
 * Supplies the main screen's five bottom tabs, builds the home page's shortcut modules and
 * publishes localized labels through LiveData. obtainHomeCommonModulesData combines a default
 * module map, filtered by the stored user's roles, with a key order kept in StorageUtils. The
 * first time no order is stored, the default order is saved. commonModulesSort writes a new order
 * and republishes it only when the save succeeds. getMultilingualLanguageData re-reads string
 * resources so observers can relabel the tabs and modules after a language switch.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.ui.HomeCommonModulesData
import com.gardavio.fanjikeji.bean.ui.MainTabData
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.fm.CommunityFm
import com.gardavio.fanjikeji.ui.fm.MineFm
import com.gardavio.fanjikeji.ui.fm.ServiceFm
import com.gardavio.fanjikeji.ui.fm.ToolFm
import com.gardavio.fanjikeji.ui.fm.UserHomeFm

class MainVm : BaseViewModel() {

    //主页面tab数据
    val mainTabData = listOf(
        MainTabData(
            AppConfig.LanguageKey.TAB_HOME,
            childPageFm = UserHomeFm(),
            tabClickIcon = R.drawable.ic_home_check,
            tabUnClickIcon = R.drawable.ic_home_uncheck,
            tabIfSelector = true
        ),
        MainTabData(
            AppConfig.LanguageKey.TAB_COMMUNITY,
            childPageFm = CommunityFm(),
            tabClickIcon = R.drawable.ic_community_check,
            tabUnClickIcon = R.drawable.ic_community_uncheck
        ),
        MainTabData(
            AppConfig.LanguageKey.TAB_TOOL,
            childPageFm = ToolFm(),
            tabClickIcon = R.drawable.ic_tool_check,
            tabUnClickIcon = R.drawable.ic_tool_uncheck
        ),
        MainTabData(
            AppConfig.LanguageKey.TAB_SERVICE,
            childPageFm = ServiceFm(),
            tabClickIcon = R.drawable.ic_service_check,
            tabUnClickIcon = R.drawable.ic_service_uncheck
        ),
        MainTabData(
            AppConfig.LanguageKey.TAB_MINE,
            childPageFm = MineFm(),
            tabClickIcon = R.drawable.ic_mine_check,
            tabUnClickIcon = R.drawable.ic_mine_uncheck
        )
    )

    //首页常用模块结果回调
    val homeCommonModulesDataResult = MutableLiveData<List<HomeCommonModulesData>>()

    /**
     * 语言切换需要变化使用的多语言字段回调
     */
    val languageDataResult = MutableLiveData<Map<AppConfig.LanguageKey, String>>()

    /**
     * 刷新首页
     */
    val homeRefresh = MutableLiveData<Boolean>()

    /**
     * 获取首页常用模块默认数据
     */
    private fun getHomeCommonModuleData() = LinkedHashMap<AppConfig.LanguageKey, HomeCommonModulesData>().apply {
        // These three modules are added for every user, and they come first because LinkedHashMap
        // keeps insertion order, which becomes the default display order.
        put(AppConfig.LanguageKey.COMMON_MODULES_COMMUNITY, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_COMMUNITY, StringUtils.getString(R.string.user_home_common_sq), R.drawable.user_home_common_sq))
        put(AppConfig.LanguageKey.COMMON_MODULES_TOOL, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_TOOL, StringUtils.getString(R.string.user_home_common_gj), R.drawable.user_home_common_tool))
        put(AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR, StringUtils.getString(R.string.user_home_common_yjbx), R.drawable.user_home_common_bx))
        //按用户角色添加模块
        StorageUtils.getUserInfo()?.run {
            // Either of the roles "order" or "handler" is enough to add the dispatch module; when
            // no user info is stored, the whole role block is skipped.
            if (roles.contains("order") || roles.contains("handler"))
                put(AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER, StringUtils.getString(R.string.user_home_common_pgd), R.drawable.user_home_common_gd))
            if (roles.contains("support"))
                put(AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT, StringUtils.getString(R.string.user_home_common_jszc), R.drawable.user_home_common_jszc))
            if (roles.contains("feedback"))
                put(AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK, StringUtils.getString(R.string.user_home_common_zlfk), R.drawable.user_home_common_zlfk))
            if (roles.contains("review"))
                put(AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW, StringUtils.getString(R.string.user_home_common_khps), R.drawable.user_home_common_ps))
        }
        // Problem record is always added last, so it ends the default order. For example, a user
        // with only the "support" role gets community, tool, one-click repair, technical support
        // and problem record.
        put(AppConfig.LanguageKey.COMMON_MODULES_PROBLEM_RECORD, HomeCommonModulesData(AppConfig.LanguageKey.COMMON_MODULES_PROBLEM_RECORD, StringUtils.getString(R.string.user_home_common_wtjl), R.drawable.user_home_common_wtjl))
    }


    /**
     * 获取首页常用模块显示数据
     */
    fun obtainHomeCommonModulesData() {
        val listData = arrayListOf<HomeCommonModulesData>()
        val commonModuleOrder = StorageUtils.getCommonModuleOrder()
        // An empty stored order means no order has been saved yet. The default map order is used
        // and saved, so later calls take the else branch.
        if (commonModuleOrder.isEmpty()) {
            val keyOrder = arrayListOf<AppConfig.LanguageKey>()
            getHomeCommonModuleData().forEach {
                keyOrder.add(it.key)
                listData.add(it.value)
            }
            StorageUtils.saveCommonModuleOrder(keyOrder)
        } else {
            // Only keys that are in the stored order and also in the current map are shown. A key
            // whose role was removed is dropped, and a module for a newly granted role stays
            // hidden until it is in the stored order.
            commonModuleOrder.forEach { key ->
                getHomeCommonModuleData()[key]?.let { listData.add(it) }
            }
        }
        // Assigning value posts synchronously, so this method must be called on the main thread.
        homeCommonModulesDataResult.value = listData
    }

    /**
     * 首页常用模块排序
     *
     * @param sortData 排序数据
     */
    fun commonModulesSort(sortData: List<HomeCommonModulesData>) {
        // Only each module's key is saved, because the label and icon are rebuilt from resources
        // when the order is read back.
        val keyOrder = arrayListOf<AppConfig.LanguageKey>()
        sortData.forEach { data -> keyOrder.add(data.key) }
        // Observers get the new order only after it is stored, so the list on screen never shows
        // an order that is lost on the next load.
        if (StorageUtils.saveCommonModuleOrder(keyOrder))
            homeCommonModulesDataResult.value = sortData
    }


    /**
     * 获取需要多语言赋值的字段数据  类似首页的Tab  底部导航栏
     */
    fun getMultilingualLanguageData() {
        // All module keys get a label, including the role-dependent ones, so lookups for any
        // module shown work whatever the user's roles.
        val data = mutableMapOf<AppConfig.LanguageKey, String>()
        // 主页面底部导航栏
        data[AppConfig.LanguageKey.TAB_HOME] = StringUtils.getString(R.string.fm_tab_home)
        data[AppConfig.LanguageKey.TAB_COMMUNITY] = StringUtils.getString(R.string.fm_tab_community)
        data[AppConfig.LanguageKey.TAB_TOOL] = StringUtils.getString(R.string.fm_tab_tool)
        data[AppConfig.LanguageKey.TAB_SERVICE] = StringUtils.getString(R.string.fm_tab_service)
        data[AppConfig.LanguageKey.TAB_MINE] = StringUtils.getString(R.string.fm_tab_mine)

        //首页顶部切换Tab
        data[AppConfig.LanguageKey.HOME_TAB_PLATFORM_PRODUCTS] = StringUtils.getString(R.string.user_home_platform_products)
        data[AppConfig.LanguageKey.HOME_TAB_COMMUNITY_INTERACTION] = StringUtils.getString(R.string.user_home_community_interaction)

        //首页常用模块
        data[AppConfig.LanguageKey.COMMON_MODULES_COMMUNITY] = StringUtils.getString(R.string.user_home_common_sq)
        data[AppConfig.LanguageKey.COMMON_MODULES_TOOL] = StringUtils.getString(R.string.user_home_common_gj)
        data[AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR] = StringUtils.getString(R.string.user_home_common_yjbx)
        data[AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER] = StringUtils.getString(R.string.user_home_common_pgd)
        data[AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT] = StringUtils.getString(R.string.user_home_common_jszc)
        data[AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK] = StringUtils.getString(R.string.user_home_common_zlfk)
        data[AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW] = StringUtils.getString(R.string.user_home_common_khps)
        data[AppConfig.LanguageKey.COMMON_MODULES_PROBLEM_RECORD] = StringUtils.getString(R.string.user_home_common_wtjl)

        // 服务页面数据
        data[AppConfig.LanguageKey.SERVICE_MODULES_UNPROCESSED] = StringUtils.getString(R.string.service_tab_unprocessed)
        data[AppConfig.LanguageKey.SERVICE_MODULES_PROCESSED] = StringUtils.getString(R.string.service_tab_processed)
        data[AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED] = StringUtils.getString(R.string.service_tab_to_be_assigned)
        data[AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING] = StringUtils.getString(R.string.service_tab_processing)
        data[AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED] = StringUtils.getString(R.string.service_tab_completed)
        // Observers receive the whole map at once and pick the labels by LanguageKey; values come
        // from the current locale's resources at call time.
        languageDataResult.value = data
    }
}
