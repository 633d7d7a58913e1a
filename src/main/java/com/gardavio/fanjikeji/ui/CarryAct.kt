/*
 * Collects a carry request in a form and submits it through CarryVm. The processing personnel
 * comes from a picker dialog and is kept in vm.selectorPersonnel. The submit check, the picker and
 * the reset button all share that field. The address, contact, phone, car model and controller
 * values are read from the text fields when Submit is tapped, checked in order, and passed to
 * vm.addReviewOrder. The observer on addReviewResult then shows a toast and closes the screen on
 * success, or shows the error message on failure.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActCarryBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.SelectorAddressDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorHandlerPersonnelDialog
import com.gardavio.fanjikeji.vm.CarryVm

class CarryAct : BaseActivity<CarryVm, ActCarryBinding>() {

    companion object{
        /**
         * Launches the screen with no extras, so the form always starts empty and takes no preset
         * values.
         */
        fun start(context: Context) {
            val intent = Intent(context, CarryAct::class.java)
            context.startAct(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // 选择处理人员
            tvProcessingPersonnel.setOnClickListener {
                // Each tap calls vm.getReviewUserList with false and a callback. The dialog opens
                // only when that callback delivers the user list, which is copied into a mutable
                // list for the dialog.
                vm.getReviewUserList(false){users->
                    showCustomDialog(SelectorHandlerPersonnelDialog(this@CarryAct, users.toMutableList()){user->
                        vm.selectorPersonnel = user
                        tvProcessingPersonnel.text = user.userName
                    })
                }
            }
            // 选择国家
            tvArea.setOnClickListener {
                // The chosen country name goes into both the area label and the address field. The
                // address check therefore passes right after a country is picked, unless the user
                // clears the field.
                showCustomDialog(SelectorAddressDialog(this@CarryAct){countryName->
                    etInputAddress.setText(countryName)
                    tvArea.text = countryName
                })
            }
            // 重置
            tvReset.setOnClickListener {
                resetUi()
            }
            // 提交
            tvSubmit.setOnClickListener {
                // The checks run in a fixed order: personnel, address, contact, phone, car model,
                // controller. The first empty value shows its own toast and returns, so one tap
                // shows at most one message and sends nothing.
                if (vm.selectorPersonnel == null){
                    ToastUtils.showShort(R.string.selector_processing_personnel)
                    return@setOnClickListener
                }
                // The text is trimmed first, so input that is only spaces counts as empty and is
                // rejected.
                val address = etInputAddress.text.toString().trim()
                if (address.isEmpty()){
                    ToastUtils.showShort(R.string.input_address)
                    return@setOnClickListener
                }

                val contacts = etInputContacts.text.toString().trim()
                if (contacts.isEmpty()){
                    ToastUtils.showShort(R.string.please_enter_contact_person)
                    return@setOnClickListener
                }

                val phone = etInputPhone.text.toString().trim()
                if (phone.isEmpty()){
                    ToastUtils.showShort(R.string.please_input_telephone)
                    return@setOnClickListener
                }

                val carModel = etCarModel.text.toString().trim()
                if (carModel.isEmpty()){
                    ToastUtils.showShort(R.string.please_input_car_type)
                    return@setOnClickListener
                }

                val controller = etController.text.toString().trim()
                if (controller.isEmpty()){
                    ToastUtils.showShort(R.string.please_input_controller)
                    return@setOnClickListener
                }

                // The personnel is not an argument here; it stays in vm.selectorPersonnel, which
                // the picker set and the first check confirmed is not null.
                vm.addReviewOrder(address,contacts,phone,carModel,controller)
            }
        }
    }

    override fun createObserver() {
        vm.run {
            // On error the screen stays open with every field still filled, so the user can
            // correct the input and submit again.
            addReviewResult.observe(this@CarryAct){
                parseState(it, onSuccess = {
                    ToastUtils.showShort(R.string.toast_submit_successful)
                    finish()
                }, onError = {error->
                    ToastUtils.showShort(error.errorMsg)
                })
            }
        }
    }

    override fun loadData() {
        // Called with default arguments and no callback, unlike the picker's call, which passes
        // false and a callback.
        vm.getReviewUserList()
    }

    override fun setLanguage() {
        binding.apply {
            // Every label and hint is set in code from string resources; the title labels use
            // setCustomText instead of a plain text assignment.
            titleBar.tvTitle.text = StringUtils.getString(R.string.carry_title)
            tvProcessingPersonnelTitle.setCustomText(StringUtils.getString(R.string.processing_personnel))
            tvProcessingPersonnel.hint = StringUtils.getString(R.string.selector_processing_personnel)

            tvAreaTitle.setCustomText(StringUtils.getString(R.string.area_subtitle))
            tvArea.hint = StringUtils.getString(R.string.please_select_country)

            etInputAddress.hint = StringUtils.getString(R.string.input_address)

            tvContactsTitle.setCustomText(StringUtils.getString(R.string.contacts_subtitle))
            etInputContacts.hint = StringUtils.getString(R.string.please_enter_contact_person)

            tvPhoneTitle.setCustomText(StringUtils.getString(R.string.telephone_subtitle))
            etInputPhone.hint = StringUtils.getString(R.string.please_input_telephone)

            tvCarModelTitle.setCustomText(StringUtils.getString(R.string.car_type_subtitle))
            etCarModel.hint = StringUtils.getString(R.string.please_input_car_type)

            tvControllerSubtitle.setCustomText(StringUtils.getString(R.string.controller_subtitle))
            etController.hint = StringUtils.getString(R.string.please_input_controller)

            tvReset.text = StringUtils.getString(R.string.reset)
            tvSubmit.text = StringUtils.getString(R.string.submit)
        }
    }

    private fun resetUi(){
        binding.apply {
            // Clearing the stored personnel is needed because submit checks this field, not the
            // label. Without it, an old pick would still pass the check after a reset.
            vm.selectorPersonnel = null
            tvProcessingPersonnel.setText("")
            etInputAddress.setText("")
            tvArea.setText("")
            etInputContacts.setText("")
            etInputPhone.setText("")
            etCarModel.setText("")
            etController.setText("")
        }
    }
}
