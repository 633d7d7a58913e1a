/*
 * Shows a centered consent popup whose first paragraph links to the user agreement and the privacy
 * statement, and whose two buttons report cancel or agree back through the constructor callbacks.
 * The layout is bound and every text is set in onCreate, so binding is usable only from then on.
 * Agreeing is gated on StorageUtils.saveFirstInstalled(true) returning true.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogPrivacyAgreementBinding
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils

class PrivacyAgreementDialog(
    private val context: Context,
    private val userAgreement: () -> Unit,
    private val privacyPolicy: () -> Unit,
    private val cancel: () -> Unit,
    private val agree: () -> Unit
) :
    CenterPopupView(context) {
    private lateinit var binding: DialogPrivacyAgreementBinding


    override fun getImplLayoutId() = R.layout.dialog_privacy_agreement

    override fun onCreate() {
        super.onCreate()
        binding = DialogPrivacyAgreementBinding.bind(popupImplView)

        binding.tvTitle.text = StringUtils.getString(R.string.agreement_title)

        // Each append is styled by the call after it, so the two link segments get click spans
        // that call userAgreement or privacyPolicy, while the text around them stays plain;
        // create() puts the whole span on tvContent1.
        SpanUtils.with(binding.tvContent1)
            .append(StringUtils.getString(R.string.agreement_content1))
            .setForegroundColor(Color.parseColor("#222222"))
            .append(StringUtils.getString(R.string.user_agreement))
            .setClickSpan(Color.parseColor("#FF02B574"), false) { userAgreement.invoke() }
            .append(StringUtils.getString(R.string.and))
            .setForegroundColor(Color.parseColor("#222222"))
            .append(StringUtils.getString(R.string.privacy_statement))
            .setClickSpan(Color.parseColor("#FF02B574"), false) { privacyPolicy.invoke() }
            .append(StringUtils.getString(R.string.agreement_content1_1))
            .setForegroundColor(Color.parseColor("#222222"))
            .create()

        binding.tvContent2.text = StringUtils.getString(R.string.agreement_content2)
        binding.tvContent3.text = StringUtils.getString(R.string.agreement_content3)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvAgreeAndContinue.text = StringUtils.getString(R.string.agree_and_continue)

        // The cancel callback runs before the popup closes.
        binding.tvCancel.setOnClickListener {
            cancel.invoke()
            dismiss()
        }

        binding.tvAgreeAndContinue.setOnClickListener {
            // If saving the flag returns false, nothing happens and the popup stays open for
            // another tap.
            if (StorageUtils.saveFirstInstalled(true)) {
                agree.invoke()
                dismiss()
            }
        }

    }
}
