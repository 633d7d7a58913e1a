/*
 * Shows the user's problem records in a list, with a button that opens the submit screen and a
 * button that dials a stored phone number. initView wires the list, refresh, load-more and delete
 * handlers, and each of them calls into ProblemRecordVm. createObserver passes the view model's
 * list results to the shared adapter and the app-wide about-us data to three labels. List requests
 * pass true on refresh, in setLanguage and after returning from the submit screen, and false on
 * load-more.
 */
package com.gardavio.fanjikeji.ui.fm.service

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.ProblemRecordAdp
import com.gardavio.fanjikeji.bean.result.AboutUsBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.createResultLauncher
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmProblemRecordBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.SubmitProblemAct
import com.gardavio.fanjikeji.vm.ProblemRecordVm

class ProblemRecordFm : BaseFragment<ProblemRecordVm, FmProblemRecordBinding>() {
    /**
     * Created on first use and shared by the list, the click handlers and the list observer.
     */
    private val mProblemRecordAdp by lazy { ProblemRecordAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.addItemSpacing(1, 10f, true)
        binding.rvList.init(LinearLayoutManager(requireContext()), mProblemRecordAdp)

        binding.tvSubmit.setOnClickListener {
            SubmitProblemAct.start(requireActivity(),startForResult)
        }
        binding.ivCallPhone.setOnClickListener {
            // If no about-us data is stored, the tap does nothing.
            StorageUtils.getAboutUsBeanInfo()?.apply {
                PhoneUtils.dial(phone)
            }
        }

        binding.refresh.init {
            vm.getProblemRecordList(true)
        }
        mProblemRecordAdp.loadMore {
            vm.getProblemRecordList(false)
        }

        mProblemRecordAdp.addChildClickViewIds(R.id.tvDelete)
        mProblemRecordAdp.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tvDelete->{
                    // The row is removed only inside the callback, so the adapter changes only if
                    // the view model invokes it.
                    vm.deleteProblemRecord(mProblemRecordAdp.getItem(position).recordId){
                        mProblemRecordAdp.removeAt(position)
                    }
                }
            }
        }
    }

    // Reloads the record list when returning from the submit screen
    private val startForResult =
        createResultLauncher {
            vm.getProblemRecordList(true)
        }

    override fun createObserver() {
        appViewModel.aboutUsDataNotify.observe(this){
            // The non-null assertion throws if null is emitted.
            bindAboutUsInfo(it!!)
        }
        vm.problemRecordListResult.observe(this){
            it!!.loadListData(mProblemRecordAdp,binding.refresh)
        }
    }

    /**
     * Left empty; the first list request is made in setLanguage.
     */
    override fun lazyLoadData() {}

    override fun setLanguage() {
        mProblemRecordAdp.setEmptyView(requireContext().getNoDataView())
        binding.tvSubmit.text = StringUtils.getString(R.string.submit_problem)
        vm.getProblemRecordList(true)
    }

    private fun bindAboutUsInfo(result: AboutUsBean) {
        // Each label fills one argument into a string-resource template.
        binding.tvReportAddress.text =String.format(StringUtils.getString(R.string.repair_report_address),result.address)
        binding.tvReportBranch.text = String.format(StringUtils.getString(R.string.repair_report_branch),result.serviceNetwork)
        binding.tvReportPhone.text = String.format(StringUtils.getString(R.string.repair_report_phone),result.phone)
    }
}
