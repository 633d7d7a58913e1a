/*
 * Builds the tab definitions for a service screen once, when the view model is constructed. The
 * fixed sub-tab lists pair a language key with a status number and mark their first entry as
 * selected. tabDataType2 and childTabData depend on the role strings of the stored user, which
 * StorageUtils supplies during initialization. Because these are vals filled in initializers, a
 * role change after construction does not show until a new instance is made. status and
 * pageRequestKey are mutable holders with no logic here.
 */
package com.gardavio.fanjikeji.vm

import com.gardavio.fanjikeji.bean.ui.ServiceChildTabBean
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.fm.service.ProblemRecordFm
import com.gardavio.fanjikeji.ui.fm.service.PrototypeReviewFm
import com.gardavio.fanjikeji.ui.fm.service.QualityFeedbackFm
import com.gardavio.fanjikeji.ui.fm.service.RepairAndDispatchOrderFm
import com.gardavio.fanjikeji.ui.fm.service.TechnicalSupportFm

open class ServiceVm : BaseViewModel() {

    var status = 0

    var pageRequestKey: AppConfig.LanguageKey = AppConfig.LanguageKey.NOTING

    /**
     * Status 0 is the unprocessed tab and 1 the processed one, and only the first starts selected.
     */
    val tabDataType1: List<ServiceChildTabBean> = mutableListOf<ServiceChildTabBean>().apply {
        add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_UNPROCESSED, selector = true, status = 0))
        add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_PROCESSED, selector = false, status = 1))
    }

    /**
     * Each status number is tied to its tab kind, not its position. A user with only the "handler"
     * role therefore gets two tabs with statuses 1 and 2, and neither is marked selected. With no
     * stored user the list is empty.
     */
    val tabDataType2: List<ServiceChildTabBean> = mutableListOf<ServiceChildTabBean>().apply {
        StorageUtils.getUserInfo()?.let { userInfo ->
            if (userInfo.roles.contains("order")) {
                add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED, selector = true, status = 0))
            }
            if (userInfo.roles.contains("handler")) {
                add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING, selector = false, status = 1))
                add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED, selector = false, status = 2))
            }
        }
    }

    val tabDataType3: List<ServiceChildTabBean> = mutableListOf<ServiceChildTabBean>().apply {
        add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING, selector = true, status = 0))
        add(ServiceChildTabBean(AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED, selector = false, status = 1))
    }

    /**
     * One-click repair is always first and problem record always last, with the role-gated tabs
     * between them in this fixed order. With no stored user only those two tabs remain. Each
     * fragment is created here, so the list holds one instance per tab.
     */
    val childTabData: List<TabBean> = mutableListOf<TabBean>().apply {
        add(TabBean(key = AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR, childFm = RepairAndDispatchOrderFm(AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR)))
        StorageUtils.getUserInfo()?.let { userInfo ->
            if (userInfo.roles.contains("order") || userInfo.roles.contains("handler")) {
                add(TabBean(key = AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER, childFm = RepairAndDispatchOrderFm(AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER)))
            }
            if (userInfo.roles.contains("support")) {
                add(TabBean(key = AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT, childFm = TechnicalSupportFm(AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT)))
            }
            if (userInfo.roles.contains("feedback")) {
                add(TabBean(key = AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK, childFm = QualityFeedbackFm(AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK)))
            }
            if (userInfo.roles.contains("review")) {
                add(
                    TabBean(
                        key = AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW,
                        childFm = PrototypeReviewFm(AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW)
                    )
                )
            }
        }
        add(TabBean(key = AppConfig.LanguageKey.COMMON_MODULES_PROBLEM_RECORD, childFm = ProblemRecordFm()))
    }
}
