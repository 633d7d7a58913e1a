/*
 * Shows a list of repair orders or of dispatch orders, chosen by pageType, with a row of status
 * tabs above it. A tab click or an app-wide tab-switch event first stores the tab's key and status
 * in the view model, then asks for a fresh first page. Pull-to-refresh and load-more go through
 * the same request path. Row actions call view model operations, and their callbacks remove or
 * update rows and keep the count shown on the current tab in step.
 */
package com.gardavio.fanjikeji.ui.fm.service

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.RepairAndDispatchOrderAdp
import com.gardavio.fanjikeji.adapter.ServiceChildTabAdp
import com.gardavio.fanjikeji.bean.result.AboutUsBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.createResultLauncher
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmServiceChildBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.CarryAct
import com.gardavio.fanjikeji.ui.IWantReportRepairAct
import com.gardavio.fanjikeji.ui.ProcessingCompletedAct
import com.gardavio.fanjikeji.ui.RepairAndDispatchOrderDetailsAct
import com.gardavio.fanjikeji.ui.SubmitQualityFeedbackOrderAct
import com.gardavio.fanjikeji.ui.SubmitTechnicalSupportOrderAct
import com.gardavio.fanjikeji.ui.dialog.EvaluateDialog
import com.gardavio.fanjikeji.ui.dialog.SeeEvaluateDialog
import com.gardavio.fanjikeji.ui.dialog.SelectAssignedPersonnelDialog
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.RepairAndDispatchOrderVm

/**
 *@description: 维修报修/报修调配
 */

class RepairAndDispatchOrderFm() :
    BaseFragment<RepairAndDispatchOrderVm, FmServiceChildBinding>() {
    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(pageType: AppConfig.LanguageKey) : this() {
        arguments = bundleOf("pageType" to pageType)
    }

    /**
     * Read lazily from the arguments, so the fragment needs a bundle holding "pageType"; without
     * one, requireArguments throws on first access.
     */
    val pageType by lazy { requireArguments().getSerializable("pageType") as AppConfig.LanguageKey }

    private val mAppMainVm: MainVm by activityViewModels()
    private val mServiceChildTabAdp by lazy { ServiceChildTabAdp() }
    private val mRepairReportAdp by lazy { RepairAndDispatchOrderAdp() }
    /**
     * Mirrors the count on the current tab. listNumberResult sets it, and each local row removal
     * lowers it by one.
     */
    private var total = 0
    /**
     * Adapter position of the last tapped row or row button. It stays -1 until the first tap,
     * which makes the result callback skip removal.
     */
    private var clickPosition = -1
    var mEvaluateDialog: EvaluateDialog? = null
    var mSelectAssignedPersonnelDialog: SelectAssignedPersonnelDialog? = null

    /**
     * On the one-click-repair page, coming back from a launched screen reloads the list from page
     * one. On other pages it drops the last tapped row and lowers the tab count by one.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        createResultLauncher {
            if (pageType == AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR) {
                request(true)
            } else {
                if (clickPosition != -1) {
                    mRepairReportAdp.removeAt(clickPosition)
                    total -= 1
                    setTotal(total)
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            rvTab.apply {
                // The tab set depends on pageType. The grid has one span per tab, so all tabs fit
                // on one row; for example, four tabs give four spans.
                val tabData = if (pageType == AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR) {
                    vm.tabDataType1
                } else {
                    vm.tabDataType2
                }
                addItemSpacing(tabData.size, 15f, false)
                init(GridLayoutManager(requireContext(), tabData.size), mServiceChildTabAdp)
                mServiceChildTabAdp.setList(tabData)
            }
            rvList.apply {
                addItemSpacing(1, 7f, false)
                init(LinearLayoutManager(requireContext()), mRepairReportAdp)
            }

            // Dials the phone number from the stored about-us info. Nothing happens if no such
            // info is stored.
            ivCallPhone.setOnClickListener {
                StorageUtils.getAboutUsBeanInfo()?.let {
                    PhoneUtils.dial(it.phone)
                }
            }

            // The report screen is started through the result launcher, so the list reloads on
            // return. CarryAct is started without waiting for a result.
            tvIWantRepair.setOnClickListener {
                if (pageType == AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR) {
                    IWantReportRepairAct.start(requireActivity(), startForResult)
                } else {
                    CarryAct.start(requireActivity())
                }
            }

            // Pull-to-refresh requests page one, while load-more requests the next page of the
            // same tab.
            refresh.init { request(true) }
            mRepairReportAdp.loadMore { request(false) }

            mServiceChildTabAdp.setOnItemClickListener { adapter, view, position ->
                switchTab(position)
            }

            // Records the position before opening details, so the result callback can still find
            // this row.
            mRepairReportAdp.setOnItemClickListener { adapter, view, position ->
                clickPosition = position
                val itemData = mRepairReportAdp.getItem(position)
                RepairAndDispatchOrderDetailsAct.start(requireActivity(), vm.pageRequestKey, itemData.orderId)
            }
            mRepairReportAdp.addChildClickViewIds(
                R.id.tvDelete, R.id.tvUrgentProcessing, R.id.tvEvaluateStatus, R.id.tvAssign, R.id.tvJSZC,
                R.id.tvZLFK, R.id.tvProcessingCompleted, R.id.tvSeeDetails
            )
            // All of these row buttons are handled here, and each first records the row position
            // for the result callback.
            mRepairReportAdp.setOnItemChildClickListener { adapter, view, position ->
                clickPosition = position
                val itemData = mRepairReportAdp.getItem(position)
                when (view.id) {
                    R.id.tvDelete -> {
                        // The request key is captured before the asynchronous delete. When it
                        // finishes, the row is found again by orderId, because a refresh or tab
                        // switch may have changed positions meanwhile. The row is removed only if
                        // the tab is unchanged and the order is still listed.
                        val requestKey = vm.pageRequestKey
                        vm.orderDelete(itemData.orderId) {
                            val index = mRepairReportAdp.data.indexOfFirst { item -> item.orderId == itemData.orderId }
                            if (vm.pageRequestKey == requestKey && index != -1) {
                                mRepairReportAdp.removeAt(index)
                                total -= 1
                                setTotal(total)
                            }
                        }
                    }

                    R.id.tvUrgentProcessing -> {
                        vm.urgeOrder(itemData.orderId, itemData.handlerUid)
                    }

                    R.id.tvEvaluateStatus -> {
                        // An isEvaluate of 0 opens the form for writing an evaluation. Any other
                        // value fetches the existing evaluation and shows it read-only.
                        if (itemData.isEvaluate == 0) {
                            mEvaluateDialog = EvaluateDialog(
                                requireContext(), itemData.handler
                            ) { quality, priceReasonable, evaluate ->
                                vm.addOrderEvaluate(evaluate, priceReasonable, quality, itemData.orderId) {
                                    // Uses the position captured at tap time. Setting the flag to
                                    // 1 makes the next tap on this button show the evaluation
                                    // instead of the form.
                                    mRepairReportAdp.data[position].isEvaluate = 1
                                    mRepairReportAdp.notifyItemChanged(position)
                                    mEvaluateDialog?.dismiss()
                                }
                            }
                            this@RepairAndDispatchOrderFm.showCustomDialog(
                                mEvaluateDialog!!,
                                moveUpToKeyboard = true
                            )

                        } else {
                            vm.seeOrderEvaluate(itemData.orderId) {
                                this@RepairAndDispatchOrderFm.showCustomDialog(
                                    SeeEvaluateDialog(requireContext(), itemData.handler, it)
                                )
                            }
                        }
                    }

                    R.id.tvAssign -> {
                        // Loads the users who can be assigned, then shows the picker. Picking a
                        // user assigns the order, and once that succeeds the row at the tapped
                        // position leaves this tab.
                        vm.getAssignUserList(false) { userList ->
                            mSelectAssignedPersonnelDialog = SelectAssignedPersonnelDialog(requireContext(), userList) {
                                vm.orderAssign(it.userId, itemData.orderId) {
                                    mSelectAssignedPersonnelDialog?.dismiss()
                                    mRepairReportAdp.removeAt(position)
                                    total -= 1
                                    setTotal(total)
                                }
                            }
                            this@RepairAndDispatchOrderFm.showCustomDialog(mSelectAssignedPersonnelDialog!!)
                        }
                    }

                    R.id.tvJSZC -> {
                        SubmitTechnicalSupportOrderAct.start(requireActivity(), itemData.orderId)
                    }

                    R.id.tvZLFK -> {
                        SubmitQualityFeedbackOrderAct.start(requireActivity(), itemData.orderId)
                    }

                    R.id.tvProcessingCompleted -> {
                        // Started through the result launcher. On return, the row is dropped on
                        // dispatch pages, or the list reloads on the repair page.
                        ProcessingCompletedAct.start(requireActivity(), startForResult, itemData.orderId)
                    }

                    R.id.tvSeeDetails -> {
                        RepairAndDispatchOrderDetailsAct.start(requireActivity(), vm.pageRequestKey, itemData.orderId)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        appViewModel.apply {
            // Fills the report address, branch and phone lines whenever about-us data arrives;
            // null values are ignored.
            aboutUsDataNotify.observe(this@RepairAndDispatchOrderFm) {
                it?.let { reportInfo(it) }
            }
            // The event carries a tab status. It acts only when switchServicePageTab names this
            // fragment's pageType, so other instances of this fragment ignore it.
            switchServiceChildPageTab.observe(this@RepairAndDispatchOrderFm) {
                if (switchServicePageTab.value == pageType) {
                    // The index is a tab's fixed slot (its status); a handler without the order
                    // role has no to-be-assigned tab, so slot 1 is not list position 1.
                    mServiceChildTabAdp.data.indexOfFirst { tab -> tab.status == it }.takeIf { i -> i >= 0 }?.let { i -> switchTab(i) }
                }
            }
        }
        // map.getValue throws if a tab key is missing, so the language map must hold a title for
        // every tab key.
        mAppMainVm.languageDataResult.observe(this) { map ->
            mServiceChildTabAdp.data.forEachIndexed { index, serviceChildTabBean ->
                val value = map.getValue(serviceChildTabBean.key)
                serviceChildTabBean.title = value
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
        vm.apply {
            // Puts each list result into the adapter and ends the refresh state.
            repairAndDispatchOrderListResult.observe(this@RepairAndDispatchOrderFm) {
                it.loadListData(mRepairReportAdp, binding.refresh)
            }
            // Server-side count for the current tab; it replaces any locally adjusted total.
            listNumberResult.observe(this@RepairAndDispatchOrderFm) {
                total = it
                setTotal(total)
            }
        }
    }

    /**
     * The adapter's click callback passes the chosen tab's bean. Its key and status must be stored
     * before request reads them.
     */
    private fun switchTab(position: Int) {
        mServiceChildTabAdp.click(position) {
            setRequestParams(it.key, it.status)
            request(true)
        }
    }

    /**
     * Stores the first tab's parameters without requesting data; the request comes from
     * setLanguage or a later tab switch. It also preloads the assignable users.
     */
    override fun lazyLoadData() {
        mServiceChildTabAdp.data[0].apply {
            setRequestParams(key, status)
        }
        vm.getAssignUserList()
    }

    /**
     * Sets the empty view and the button label for the page type, then loads page one.
     */
    override fun setLanguage() {
        mRepairReportAdp.setEmptyView(requireContext().getNoDataView())
        binding.tvIWantRepair.text = StringUtils.getString(
            if (pageType == AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR) {
                R.string.i_want_to_apply_for_repair
            } else {
                R.string.carry
            }
        )
        request(true)
    }

    /**
     * 设置请求参数
     */
    private fun setRequestParams(childPageKey: AppConfig.LanguageKey, status: Int) {
        // pageRequestKey decides both the endpoint and which tab setTotal updates.
        vm.apply {
            pageRequestKey = childPageKey
            // On the repair page the button is always shown, and the tab status is mapped: 1
            // becomes 9 and any other value becomes 8, so a status of 0 is sent as 8.
            if (pageType == AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR) {
                binding.clWantRepair.visib(true)
                vm.status = when (status) {
                    1 -> 9
                    else -> 8
                }
            } else {
                // On dispatch pages the button is visible only on the to-be-assigned tab, and the
                // tab status is sent unchanged.
                if (childPageKey == AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED) {
                    binding.clWantRepair.visib(true)
                } else {
                    binding.clWantRepair.visib(false)
                }
                vm.status = status
            }
        }
    }

    /**
     * 请求数据
     */
    private fun request(isRefresh: Boolean) {
        // Re-attaching the adapter and setting its page type on refresh makes rows draw with the
        // buttons of the current tab.
        if (isRefresh) {
            binding.rvList.adapter = mRepairReportAdp
            mRepairReportAdp.setPageType(vm.pageRequestKey)
        }
        // Picks the endpoint. The repair page has one list, and dispatch pages split into the
        // to-be-assigned list and all other dispatch lists.
        if (pageType == AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR) {
            vm.getRepairOrderList(isRefresh)
        } else {
            if (vm.pageRequestKey == AppConfig.LanguageKey.SERVICE_MODULES_TO_BE_ASSIGNED) {
                vm.getToBeAssignedOrderList(isRefresh)
            } else {
                vm.getDispatchOrderList(isRefresh)
            }
        }
    }

    /**
     * Each string resource is a template whose placeholder receives the matching field.
     */
    private fun reportInfo(result: AboutUsBean) {
        binding.apply {
            tvReportAddress.text =
                String.format(StringUtils.getString(R.string.repair_report_address), result.address)
            tvReportBranch.text = String.format(
                StringUtils.getString(R.string.repair_report_branch),
                result.serviceNetwork
            )
            tvReportPhone.text =
                String.format(StringUtils.getString(R.string.repair_report_phone), result.phone)
        }
    }

    /**
     * Writes the count onto the tab whose key equals the current request key and redraws only that
     * tab. If no tab matches, nothing changes.
     */
    fun setTotal(total: Int) {
        mServiceChildTabAdp.data.forEachIndexed { index, serviceChildTabBean ->
            if (serviceChildTabBean.key == vm.pageRequestKey) {
                serviceChildTabBean.total = total
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
    }
}
