/*
 * Builds the "mine" tab: a login prompt or profile card, four order counters, shortcut rows and a
 * language toggle. initView wires each click either to start another activity or to write to the
 * shared appViewModel so that tab 3 opens a given service page. Each time the fragment resumes or
 * its language is reapplied, userInfoShow reads the stored login state. When the user is logged
 * in, it fills the profile and asks MineVm for order totals, which the observer from
 * createObserver writes into the counters. switchLanguage flips the locale and then signals
 * through appViewModel so other screens can refresh.
 */
package com.gardavio.fanjikeji.ui.fm

import android.os.Bundle
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.OrderTotalBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmMineBinding
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.AccountSecurityAct
import com.gardavio.fanjikeji.ui.MyCollectionPostAct
import com.gardavio.fanjikeji.ui.MyReleasePostsAct
import com.gardavio.fanjikeji.ui.SettingAct
import com.gardavio.fanjikeji.ui.SubmitCarryingAct
import com.gardavio.fanjikeji.ui.UserInfoAct
import com.gardavio.fanjikeji.ui.UserLoginAct
import com.gardavio.fanjikeji.ui.WebViewAct
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import com.gardavio.fanjikeji.vm.MineVm
import java.util.Locale

/**
 *  Description : 我的
 */
class MineFm : BaseFragment<MineVm, FmMineBinding>() {
    /**
     * Only click handlers are set here; nothing is displayed yet, so the screen's content comes
     * from onResume and setLanguage.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.llNoLogin.setOnClickListener {
            // 登录
            UserLoginAct.start(requireActivity(), UserLoginAct.PAGE_TYPE_LOGIN)
        }
        binding.clLoginDataInfo.setOnClickListener {
            // 登录后信息界面
            UserInfoAct.start(requireActivity())
        }
        binding.tvSubmitCarrying.setOnClickListener {
            // 提交托运单
            SubmitCarryingAct.start(requireActivity())
        }
        binding.tvMyPosts.setOnClickListener {
            // 我的帖子
            MyReleasePostsAct.start(requireActivity())
        }
        binding.tvMyCollection.setOnClickListener {
            // 我的收藏
            MyCollectionPostAct.start(requireActivity())
        }
        binding.llSwitchLanguage.setOnClickListener {
            // 切换语言
            switchLanguage()
        }
        binding.tvAboutUs.setOnClickListener {
            // 关于我们
            WebViewAct.startAboutUs(requireActivity())
        }
        binding.tvAccountSecurity.setOnClickListener {
            // 账号与安全
            AccountSecurityAct.start(requireActivity())
        }
        binding.tvSetting.setOnClickListener {
            // 设置
            SettingAct.start(requireActivity())
        }
        // The four service shortcuts start no activity; each sets switchTab to 3 and then sets
        // switchServicePageTab to a language key on the shared view model, leaving the navigation
        // to whatever observes those values.
        binding.llBxgd.setOnClickListener {
            // 一键报修
            appViewModel.switchTab.value = 3
            appViewModel.switchServicePageTab.value = AppConfig.LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR
        }
        binding.llJszc.setOnClickListener {
            // 技术支持
            appViewModel.switchTab.value = 3
            appViewModel.switchServicePageTab.value = AppConfig.LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT
        }
        binding.llZlfk.setOnClickListener {
            // 质量反馈
            appViewModel.switchTab.value = 3
            appViewModel.switchServicePageTab.value = AppConfig.LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK
        }
        binding.llPsb.setOnClickListener {
            // 客户样件评审
            appViewModel.switchTab.value = 3
            appViewModel.switchServicePageTab.value = AppConfig.LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW
        }
    }

    /**
     * Empty because loading is triggered from userInfoShow on every resume instead of lazily.
     */
    override fun lazyLoadData() {
    }


    /**
     * This runs on every return to the screen, so a login or a profile edit made in another
     * activity shows up here.
     */
    override fun onResume() {
        super.onResume()
        userInfoShow()
    }

    override fun createObserver() {
        // The fragment is the lifecycle owner, and only the success callback is passed to
        // parseState, so a failed request leaves the counters with their previous text.
        vm.orderTotalResult.observe(this) { resultState ->
            parseState(resultState, {
                setOrderNum(it)
            })
        }
    }

    /**
     * Reloads every label from resources in the current locale, then refreshes the language row
     * and the profile so that formatted strings such as the phone label are rebuilt in the new
     * language.
     */
    override fun setLanguage() {
        binding.tvNoLoginTitle.text = StringUtils.getString(R.string.login_register)
        binding.tvToBeServedTitle.text = StringUtils.getString(R.string.to_be_served)
        binding.tvBXGD.text = StringUtils.getString(R.string.bxgd)
        binding.tvJSZC.text = StringUtils.getString(R.string.jszc)
        binding.tvZLFK.text = StringUtils.getString(R.string.zlfk)
        binding.tvKHYJPS.text = StringUtils.getString(R.string.khyjps)
        binding.tvSubmitCarrying.text = StringUtils.getString(R.string.tjddz)
        binding.tvMyPosts.text = StringUtils.getString(R.string.fbdsq)
        binding.tvMyCollection.text = StringUtils.getString(R.string.wdsc)
        binding.tvAboutUs.text = StringUtils.getString(R.string.gywm)
        binding.tvAccountSecurity.text = StringUtils.getString(R.string.zhaq)
        binding.tvSetting.text = StringUtils.getString(R.string.sz)
        setCurrentLanguageShow()
        userInfoShow()
    }

    /**
     * 用户信息显示
     */
    private fun userInfoShow() {
        // When the user is logged out, only the login prompt is shown and the order request is
        // skipped.
        if (LoginManager.isLogin()) {
            binding.clLoginDataInfo.visib(true)
            binding.llNoLogin.visib(false)
            val userInfo = StorageUtils.getUserInfo()
            // If the stored user info is null, the profile card stays visible with its old
            // contents, and the totals are still requested.
            userInfo?.let {
                binding.ivAvatar.loadImage(url = userInfo.user.avatar, placeholder = R.drawable.default_header_ic)
                binding.tvName.text = userInfo.user.nickName
                // An empty phone number or email hides its row instead of showing a label with a
                // blank value.
                if (userInfo.user.phonenumber.isNotEmpty()) {
                    binding.tvPhone.visib(true)
                    binding.tvPhone.text = String.format(StringUtils.getString(R.string.user_info_phone), userInfo.user.phonenumber)
                } else {
                    binding.tvPhone.visib(false)
                }

                if (userInfo.user.email.isNotEmpty()) {
                    binding.tvEMail.visib(true)
                    binding.tvEMail.text = String.format(StringUtils.getString(R.string.user_info_email), userInfo.user.email)
                } else {
                    binding.tvEMail.visib(false)
                }
                // Only the first role is shown: roleKey in English, roleName otherwise. With an
                // empty role list, tvRole keeps whatever text it had before.
                if (userInfo.user.roles.isNotEmpty()) {
                    binding.tvRole.text = String.format(
                        StringUtils.getString(R.string.user_info_identity),
                        if (SwitchLanguageUtil.languageIsEn()) userInfo.user.roles[0].roleKey else userInfo.user.roles[0].roleName
                    )
                }
            }
            // Because this runs on every resume and every language change, the counters are
            // fetched again each time.
            vm.getOrderTotalResult()
        } else {
            binding.llNoLogin.visib(true)
            binding.clLoginDataInfo.visib(false)
        }
    }

    /**
     * 设置订单显示
     */
    private fun setOrderNum(data: OrderTotalBean) {
        // Each count is shown as a plain integer; for example, an orderTotal of 5 becomes "5".
        binding.tvOrderTotal.text = data.orderTotal.toString()
        binding.tvSupportTotal.text = data.supportTotal.toString()
        binding.tvFeedbackTotal.text = data.feedbackTotal.toString()
        binding.tvReviewTotal.text = data.reviewTotal.toString()
    }

    /**
     * 设置当前语言显示
     */
    private fun setCurrentLanguageShow() {
        // The texts are fixed strings: the current language's own name, plus a switch prompt
        // written in the other language so it stays readable.
        if (SwitchLanguageUtil.languageIsEn()) {
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_unselector)
            binding.tvLanguageName.text = "English"
            binding.tvChangeLanguageTips.text = "切换至中文"
            binding.tvLanguageName.helper.iconNormalLeft = (ResourceUtils.getDrawable(R.drawable.mine_en))
            // In English mode the toggle ends on ic_switch_selector; the Chinese branch sets
            // ic_switch_unselector.
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_selector)
        } else {
            binding.tvLanguageName.text = "简体中文"
            binding.tvChangeLanguageTips.text = "Switch to English"
            binding.tvLanguageName.helper.iconNormalLeft = (ResourceUtils.getDrawable(R.drawable.mine_cn))
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_unselector)
        }

    }

    /**
     * 切换语言
     */
    private fun switchLanguage() {
        // Chooses the opposite of the current language: English leads to Locale.CHINESE, and
        // anything else leads to Locale.ENGLISH.
        val currentLanguage = if (SwitchLanguageUtil.languageIsEn()) Locale.CHINESE else Locale.ENGLISH
        // After the change, the callback reloads the about-us data and sets languageChange to true
        // so that observers of that shared flag can refresh their text.
        SwitchLanguageUtil.changeLanguage(currentLanguage) {
            appViewModel.getAboutUsData()
            appViewModel.languageChange.value = true
        }
    }
}
