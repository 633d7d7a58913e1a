/*
 * Records the completion of a processing order: the user picks a fault type and a process date,
 * types a description, and submits it through the view model. The caller opens the screen with
 * start, which passes the order id, and initView copies that id into vm.oid. The dialogs store the
 * chosen fault type and date on the view model, and the submit button reads them from there.
 * createObserver watches orderModResult and reports success back to the launching activity.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.setResultToAct
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.databinding.ActProcessingCompletedBinding
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.DateTimePickerDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorFaultTypeDialog
import com.gardavio.fanjikeji.vm.ProcessingCompletedVm

class ProcessingCompletedAct : BaseActivity<ProcessingCompletedVm, ActProcessingCompletedBinding>() {

    companion object {
        /**
         * The order id travels as the "oid" extra and is read back by the same key in initView.
         * Launching through the ActivityResultLauncher sends this screen's result to the caller's
         * registered callback.
         */
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>, oid: Int) {
            val paramsPairs = arrayOf<Pair<String, Any?>>(
                "oid" to oid
            )
            val mIntent = Intent()
            mIntent.setClass(context, ProcessingCompletedAct::class.java)
            mIntent.putExtras(IntentUtils.fillIntentArguments(Bundle(), paramsPairs))
            onDebouncingClick { startAct.launch(mIntent) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vm.run {
            // If the bundle is null, oid falls back to 0. getInt also returns 0 when the key is
            // absent.
            oid = bundle?.getInt("oid") ?: 0

        }
        binding.run {
            // Shows the stored user's name as the personnel. With no stored user, the field keeps
            // its layout text.
            StorageUtils.getUserInfo()?.user?.let {
                tvSelectProcessingPersonnel.text = it.userName
            }

            // 选择故障类型
            tvFaultCategory.setOnClickListener {
                // Fault types are requested again on each tap, and the dialog is built from the
                // list the callback receives. loadData has already requested them once when the
                // screen loads.
                vm.faultTypeList(false) {
                    showCustomDialog(SelectorFaultTypeDialog(this@ProcessingCompletedAct, it) {
                        vm.selectorFaultType = it
                        tvFaultCategory.text = it.dictLabel
                    })
                }
            }

            // 选择处理日期
            tvProcessDate.setOnClickListener {
                showCustomDialog(DateTimePickerDialog(this@ProcessingCompletedAct) {
                    // The view model keeps the picked date string, which submit checks, and the
                    // label shows the same string.
                    vm.selectorTime = it
                    tvProcessDate.text = it
                })
            }

            // Checks run in this order: fault type, then date, then description. The first one
            // missing shows its toast and stops the submit, so orderMod runs only when all three
            // are set.
            tvSubmit.setOnClickListener {

                if (vm.selectorFaultType == null) {
                    ToastUtils.showShort(R.string.select_fault_category)
                    return@setOnClickListener
                }

                if (vm.selectorTime.isEmpty()) {
                    ToastUtils.showShort(R.string.select_process_date)
                    return@setOnClickListener
                }

                // Trimming makes a whitespace-only description count as empty.
                val remark = etInput.text.toString().trim()
                if (remark.isEmpty()) {
                    ToastUtils.showShort(R.string.input_process_description)
                    return@setOnClickListener
                }

                vm.orderMod(remark)
            }
        }
    }

    override fun createObserver() {
        // On success a toast is shown before the result is set for the caller. On error only the
        // server's message is shown, and the screen stays open.
        vm.orderModResult.observe(this) {
            parseState(it, onSuccess = {
                ToastUtils.showShort(R.string.toast_processing_completed)
                setResultToAct()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        vm.faultTypeList()
    }

    /**
     * Every label and hint is set from string resources in code rather than left to the layout.
     */
    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.processing_completed_title)
            tvFaultCategoryTitle.text = StringUtils.getString(R.string.fault_category)
            tvFaultCategory.hint = StringUtils.getString(R.string.select_fault_category)
            tvProcessDateTitle.text = StringUtils.getString(R.string.process_date)
            tvProcessDate.hint = StringUtils.getString(R.string.select_process_date)
            tvSelectProcessingPersonnelTitle.text = StringUtils.getString(R.string.processing_personnel)
            tvDetailedDescriptionTitle.text = StringUtils.getString(R.string.process_description)
            etInput.hint = StringUtils.getString(R.string.input_process_description)
            tvSubmit.text = StringUtils.getString(R.string.submit)
        }
    }

}
