/*
 * Builds the fragment view from its ViewBinding and, in onViewCreated, creates the view model,
 * then runs initView, createObserver and the loading dialog observers. lazyLoadData and the
 * language observer are deferred to the first onResume after each view creation, posted to the
 * view. isFirst is the only state linking these steps.
 */
package com.gardavio.fanjikeji.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.gardavio.fanjikeji.core.BaseApp
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.core.ext.getVmClazz
import com.gardavio.fanjikeji.core.ext.showLoadingExt
import com.gardavio.fanjikeji.vm.AppViewModel

/**
 * MVVM Fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>
    : Fragment(), FragmentBinding<VB> by FragmentBindingDelegate() {

    /**
     * This resets to true in every onViewCreated and is cleared only after the posted lazy load
     * runs, so a recreated view loads again.
     */
    private var isFirst: Boolean = true

    lateinit var vm: VM
        protected set

    val appViewModel: AppViewModel by lazy {
        (requireActivity().application as? BaseApp)?.getAppViewModelProvider()
            ?.get(AppViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createViewWithBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        vm = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /*延迟加载数据*/
    abstract fun lazyLoadData()

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // While onResume runs, the fragment lifecycle still reports STARTED, so this passes on
        // resume. isFirst limits it to once per view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // If view is null, nothing is posted and isFirst stays true, so the next resume tries
            // again.
            view?.post {
                lazyLoadData()
                registerLanguageChange()
                isFirst = false
            }
        }
    }

    private fun registerDefUIChange() {
        vm.loadingChange.run {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not add duplicates.
            showDialog.observe(viewLifecycleOwner) { showLoadingExt(it) }
            dismissDialog.observe(viewLifecycleOwner) { dismissLoadingExt() }
        }
    }

    private fun registerLanguageChange() {
        // This runs inside the posted block, so it is registered once per view, after the first
        // lazy load.
        appViewModel.languageChange.observe(viewLifecycleOwner) {
            setLanguage()
        }
    }

    abstract fun setLanguage()

}
