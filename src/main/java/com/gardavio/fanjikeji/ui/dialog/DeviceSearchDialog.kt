/*
 * Shows a centered popup that runs a device search: it fills labels and the signed-in user's name
 * and role, and its bottom button either starts a search or moves on once results are in. While a
 * search runs, the host calls the public setters as each value arrives, and each setter swaps a
 * progress view for its value view. The searchComplete flag is shared by the button handler,
 * searchStatusUI and flowIfComplete, and it decides whether the button fires search or next. Every
 * setter goes through a nullable binding, so calls made before onCreate do nothing.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.databinding.DialogDeviceSearchBinding
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils

class DeviceSearchDialog(
    context: Context,
    private val cancel: () -> Unit,
    private val search: () -> Unit,
    private val next: () -> Unit,
    private val diagnosis: () -> Unit,
    private val updateBlueTooth: () -> Unit,
    private val uploadProjectFile: () -> Unit,
    private val uploadE2File: () -> Unit,
    private val uploadFirmWare: () -> Unit,
    private val remoteAssistance: () -> Unit,
    ) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the inflated layout, so the ?. calls in the setters are no-ops
     * before that.
     */
    private var binding: DialogDeviceSearchBinding? = null
    /**
     * Becomes true when flowIfComplete finds both the main product number and firmware type texts
     * non-empty.
     */
    private var searchComplete = false
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_search
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogDeviceSearchBinding.bind(popupImplView)
        binding?.let { b ->
            b.tvTitle.text = StringUtils.getString(R.string.device_info_title)
            b.tvUserNameTitle.text = StringUtils.getString(R.string.user)
            b.tvUserRoleTitle.text = StringUtils.getString(R.string.role)
            b.tvToolVersionTitle.text = StringUtils.getString(R.string.tool_version)
            b.tvDiagnosis.text = StringUtils.getString(R.string.diagnosis)
            b.tvCommunicationTypeTitle.text = StringUtils.getString(R.string.communication_type)
            b.tvDeviceTypeTitle.text = StringUtils.getString(R.string.device_type)
            b.tvMainProductNumberTitle.text = StringUtils.getString(R.string.main_product_number)
            b.tvFirWareTypeTitle.text = StringUtils.getString(R.string.firmware_type)
            b.tvUEngineeringTitle.text = StringUtils.getString(R.string.engineering_file)
            b.tvUEngineeringUpload.text = StringUtils.getString(R.string.upload)
            b.tvE2FileTitle.text = StringUtils.getString(R.string.E2_file)
            b.tvE2FileUpload.text = StringUtils.getString(R.string.upload)
            b.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            b.tvNext.text = StringUtils.getString(R.string.search)
            b.tvFirmWareTitle.text = StringUtils.getString(R.string.firm_ware_update)
            b.tvRemoteAssistance.text = StringUtils.getString(R.string.remote_assistance)
            // The stored user is applied first, and a non-null PageData.fjUserInfo then overwrites
            // both texts, so the second source wins.
            val userData = StorageUtils.getUserInfo()
            userData?.let { userDat ->
                b.tvUserName.text = userDat.user.nickName
                // Only the first role is shown, and an empty role list leaves the role text as the
                // layout set it.
                if (userDat.user.roles.isNotEmpty()) {
                    b.tvUserRole.text = userDat.user.roles[0].roleName
                }
            }
            PageData.fjUserInfo?.let {
                b.tvUserName.text = it.userNickName
                b.tvUserRole.text = it.roleName
            }
            b.tvCancel.setOnClickListener {
                dismiss()
                cancel.invoke()
            }
            // Clicks within 1000 ms of the last accepted one are ignored, so a double tap cannot
            // start two searches or fire next twice.
            ClickUtils.applySingleDebouncing(b.tvNext, 1000) {
                if (searchComplete) {
                    dismiss()
                    next.invoke()
                } else {
                    // searchStatusUI resets the flag and the loading views before search is
                    // invoked, so results reported by that search land in a reset UI.
                    searchStatusUI()
                    search.invoke()
                }
            }
            b.llDiagnosis.setOnClickListener {
                dismiss()
                diagnosis.invoke()
            }
            // setToolVersion always makes this text non-empty, for example "V1.2" for version
            // "1.2".
            b.llUpdateToolVersion.setOnClickListener {
                if (b.tvToolVersion.text.isNotEmpty()) {
                    updateBlueTooth.invoke()
                }
            }
            // The project, E2 and remote assistance rows need the non-empty text that
            // setMainProductNumber writes. The firmware row below has no such check.
            b.llProject.setOnClickListener {
                if (b.tvMainProductNumber.text.isNotEmpty()) {
                    uploadProjectFile.invoke()
                }
            }
            b.llE2.setOnClickListener {
                if (b.tvMainProductNumber.text.isNotEmpty()) {
                    uploadE2File.invoke()
                }
            }
            b.llFirmWare.setOnClickListener {
                uploadFirmWare.invoke()
            }
            b.llRemoteAssistance.setOnClickListener {
                if (b.tvMainProductNumber.text.isNotEmpty()) {
                    remoteAssistance.invoke()
                }
            }
        }
    }

    /**
     * Puts the result rows back into loading state and hides remote assistance until
     * flowIfComplete shows it. The tool version view stays visible, and old value texts are not
     * cleared.
     */
    private fun searchStatusUI() {
        searchComplete = false
        binding?.run {
            tvToolProgress.visib(true)
            tvToolVersion.visib(true)
            tvCommunicationTypeProgress.visib(true)
            tvCommunicationType.visib(false)
            tvDeviceTypeProgress.visib(true)
            tvDeviceType.visib(false)
            tvMainProductNumberProgress.visib(true)
            tvMainProductNumber.visib(false)
            tvFirWareTypeProgress.visib(true)
            tvFirWareType.visib(false)
            llRemoteAssistance.visib(false)
        }
    }

    fun setToolVersion(version: String) {
        binding?.run {
            tvToolProgress.visib(false)
            tvToolVersion.visib(true)
            tvToolVersion.text = "V$version"
            tvToolVersion.helper.setIconNormalRight(
                ResourceUtils.getDrawable(R.drawable.device_upload_ic)
            )
        }
    }

    /**
     * baudIndex 0 to 3 maps to 125k, 250k, 500k and 1m. Any other value, including the default -1,
     * gives an empty rate, so the text shows "Can（）". When isCanType is false, the text is just
     * "Com".
     */
    fun setCommunicationType(isCanType: Boolean, baudIndex: Int = -1) {
        binding?.run {
            tvCommunicationTypeProgress.visib(false)
            tvCommunicationType.visib(true)
            val baudString = when (baudIndex) {
                0 -> "125k"
                1 -> "250k"
                2 -> "500k"
                3 -> "1m"
                else -> ""
            }
            tvCommunicationType.text = if (isCanType) "Can（$baudString）" else "Com"
        }
    }

    /**
     * Only codes 1 and 2 have labels, and any other code reveals the value view with its previous
     * text.
     */
    fun setDeviceType(deviceType: Int) {
        binding?.run {
            tvDeviceTypeProgress.visib(false)
            tvDeviceType.visib(true)
            when (deviceType) {
                1 -> tvDeviceType.text = StringUtils.getString(R.string.controller)
                2 -> tvDeviceType.text = StringUtils.getString(R.string.instrument)
            }
        }
    }

    fun setMainProductNumber(value: String, mainProductCode: Int) {
        binding?.run {
            tvMainProductNumberProgress.visib(false)
            tvMainProductNumber.visib(true)
            // The code is shown in lowercase hex, so value "ABC" with code 4660 gives "ABC |
            // 1234", and the text is never empty.
            tvMainProductNumber.text = value + " | " + Integer.toHexString(mainProductCode)
           flowIfComplete()
        }
    }

    fun setFirWareType(firWareType: Int) {
        binding?.run {
            tvFirWareTypeProgress.visib(false)
            tvFirWareType.visib(true)
            // For example, 255 becomes "ff".
            tvFirWareType.text = Integer.toHexString(firWareType)
            flowIfComplete()
        }
    }

    /**
     * Runs after both of the last two setters, so their arrival order does not matter. Once both
     * texts are non-empty, the button label changes to next and searchComplete is set.
     */
    private fun flowIfComplete() {
        binding?.run {
            llRemoteAssistance.visib(true)
            if (tvMainProductNumber.text.isNotEmpty() && tvFirWareType.text.isNotEmpty()) {
                tvNext.text = StringUtils.getString(R.string.next)
                searchComplete = true
            }else {
                tvNext.text = StringUtils.getString(R.string.search)
                searchComplete = false
            }
        }
    }
}
