/*
 * Sets up each screen in a fixed order inside onCreate: restart check, view binding, system bar
 * styling, then the intent extras, the view model and the subclass hooks, ending with loadData.
 * The view model (vm) is created before initView, createObserver and the loading observers, since
 * all of them may read it. appViewModel is looked up lazily from the BaseApp's provider on first
 * use. Language changes and the view model's show/dismiss loading events are observed with the
 * activity as lifecycle owner.
 */
package com.gardavio.fanjikeji.core.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.gardavio.fanjikeji.core.BaseApp
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.core.ext.getVmClazz
import com.gardavio.fanjikeji.core.ext.showLoadingExt
import com.gardavio.fanjikeji.ui.WelcomeAct
import com.gardavio.fanjikeji.vm.AppViewModel

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>
    : AppCompatActivity(), ActivityBinding<VB> by ActivityBindingDelegate() {

    /**
     * Companion state is shared by every BaseActivity subclass, so only the first activity created
     * in a process sees processStarted as false.
     */
    private companion object {
        // Reset only when the process is recreated, not on a configuration change.
        var processStarted = false
    }

    protected var bundle: Bundle? = null

    lateinit var vm: VM
        protected set

    /**
     * This is resolved on first access, not in onCreate. Any access throws NullPointerException if
     * the application is not a BaseApp.
     */
    val appViewModel: AppViewModel by lazy {
        (application as? BaseApp)?.getAppViewModelProvider()
            ?.get(AppViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is written in onSaveInstanceState, so it is true whenever this activity is
        // recreated from saved state; WelcomeAct is started only when the process was also
        // recreated. Setup below still runs after WelcomeAct starts.
        if (savedInstanceState?.getBoolean("restart") == true && !processStarted) {
            //App 在后台被杀死重启时，重启应用
            WelcomeAct.start(getContext())
        }
        // This is set only after the check, so later activities in the same process skip the
        // restart even when they are restored from saved state.
        processStarted = true

        // The binding must exist before getBinding().root is used for the status bar margin below.
        setContentViewWithBinding(this)

        BarUtils.setStatusBarLightMode(getContext(), isStatusBarLightMode())
        BarUtils.setNavBarColor(getContext(), navBarColor())

        //状态栏沉浸布局/上移布局
        if (isTransparentStatusBar()) {
            BarUtils.transparentStatusBar(getContext())
        } else {
            // When adaptInputMethod returns true, no top margin is added, so the layout itself
            // must leave room for the status bar.
            if (!adaptInputMethod()) {
                BarUtils.addMarginTopEqualStatusBarHeight(getBinding().root)
            }
            BarUtils.setStatusBarColor(getContext(), statusBarColor())
        }

        bundle = intent.extras
        // vm is lateinit, so subclasses must not read it before this line. Reading it earlier
        // throws UninitializedPropertyAccessException.
        vm = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerLanguageChange()
        registerDefUIChange()
        loadData()
    }

    protected open fun getContext(): BaseActivity<VM, VB> {
        return this
    }

    /**
     * 状态栏字体深色模式
     */
    protected open fun isStatusBarLightMode(): Boolean {
        return true
    }

    /**
     * 是否全屏显示（沉浸式状态栏）
     */
    protected open fun isTransparentStatusBar(): Boolean {
        return false
    }

    /**
     * 适配输入法
     */
    protected open fun adaptInputMethod(): Boolean {
        return false
    }

    /**
     * 状态栏颜色
     */
    protected open fun statusBarColor(): Int {
        return Color.parseColor("#ffffff")
    }

    /**
     * 底部导航栏颜色
     */
    protected open fun navBarColor(): Int {
        return Color.parseColor("#ffffff")
    }

    private fun createViewModel(): VM {
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change.
        return ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
    }

    private fun registerDefUIChange() {
        vm.loadingChange.run {
            // Each showDialog value is passed to showLoadingExt. Any dismissDialog event hides the
            // dialog, whatever its value.
            showDialog.observe(this@BaseActivity) { showLoadingExt(it) }
            dismissDialog.observe(this@BaseActivity) { dismissLoadingExt() }
        }
    }

    private fun registerLanguageChange() {
        // setLanguage runs on every languageChange emission while this activity is the observing
        // owner.
        appViewModel.languageChange.observe(this) {
            setLanguage()
        }
    }

    abstract fun setLanguage()

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the "restart" key read in onCreate.
        super.onSaveInstanceState(outState)
        //App 在后台被杀死重启时，将重启标记为 true
        outState.putBoolean("restart", true)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun loadData()

    open fun onBack(view: View) {
        finish()
    }

}
