/*
 * Runs the main screen, where a row of tabs chooses which tab fragment is visible in the main
 * frame. The tab list comes from the view model. A tab click, or a switchTab event from the
 * app-wide view model, goes through the adapter's selection handling before the fragments are
 * swapped. Tab fragments are added once and after that only hidden and shown. Tab labels are
 * refreshed whenever language data arrives.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.addCallback
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.MainTabAdp
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActMainBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.vm.MainVm
import kotlin.system.exitProcess

class MainAct : BaseActivity<MainVm, ActMainBinding>() {


    companion object{
        fun start(context: Context) {
            context.startAct<MainAct>()
        }
    }

    private var mPressedTime = 0L


    val mMainTabAdp:MainTabAdp by lazy {
        MainTabAdp()
    }

    override fun initView(savedInstanceState: Bundle?) {
        BluetoothManager.getInstance().init(application)
        // The span count is the number of tabs, so all tabs sit in one evenly split row; four tabs
        // give four columns.
        binding.rvTab.init(
            GridLayoutManager(getContext(), vm.mainTabData.size),
            mMainTabAdp
        )
        mMainTabAdp.setOnItemClickListener { _, _, position -> switchTab(position) }
    }

    override fun createObserver() {
        // A second back press within two seconds closes the app
        onBackPressedDispatcher.addCallback(this) {
            val mNowTime = SystemClock.elapsedRealtime()
            if (mNowTime - mPressedTime <= 2000) {
                ActivityUtils.finishAllActivities()
                exitProcess(0)
            } else {
                ToastUtils.showShort(R.string.toast_press_again_exit_app)
                // Only a press that does not exit resets the start time, so the two seconds count
                // from the last such press.
                mPressedTime = mNowTime
            }
        }

        vm.run {
            languageDataResult.observe(this@MainAct) { list ->
                this@run.obtainHomeCommonModulesData()
                // Every tab key must be in the language map, because getValue throws on a missing
                // key.
                mMainTabAdp.data.forEachIndexed { index, data ->
                    data.tabName = list!!.getValue(data.key)
                    mMainTabAdp.notifyItemChanged(index)
                }
            }
        }

        appViewModel.apply {
            switchTab.observe(this@MainAct) { position ->
                switchTab(position)
            }
        }
    }

    override fun loadData() {
        mMainTabAdp.setList(vm.mainTabData)
        setFragmentPosition(0)
    }

    override fun setLanguage() {
        vm.getMultilingualLanguageData()
    }

    override fun onResume() {
        super.onResume()
        appViewModel.getMsgUnRead()
    }

    private fun switchTab(position: Int) {
        // The fragments change only inside the adapter's callback, after its own selection
        // handling for this position.
        mMainTabAdp.tabSelectorLogicalProcessing(position) {
            setFragmentPosition(position)
        }
    }

    private fun setFragmentPosition(position: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        vm.mainTabData[position].childPageFm.apply {
            if (!isAdded) {
                transaction.add(R.id.mainFrameLayout, this)
            }
            // Picking the current tab again skips the hide, so the same fragment is not hidden and
            // shown in one transaction.
            if (mMainTabAdp.oldPosition != position) {
                transaction.hide(this@MainAct.vm.mainTabData[mMainTabAdp.oldPosition].childPageFm)
            }
            transaction.show(this)
            // This commits even after the state is saved, so the change can be lost if the
            // activity is recreated.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }
}
