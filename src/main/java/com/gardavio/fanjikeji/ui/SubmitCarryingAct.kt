/*
 * Screen that shows a tab strip over a ViewPager2, with both built from the ViewModel's tabData
 * list. All setup happens in loadData; initView and createObserver add nothing. The pager is
 * configured first, and then the tab layout is bound to that same pager and list, so tab count and
 * page count come from one source.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActSubmitCarryingBinding
import com.gardavio.fanjikeji.ext.bindVpOrdinaryStyle
import com.gardavio.fanjikeji.vm.SubmitCarryingVm

class SubmitCarryingAct : BaseActivity<SubmitCarryingVm, ActSubmitCarryingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    /**
     * The pager must be initialised before bindVpOrdinaryStyle links the tabs to it, and both
     * calls use vm.tabData so that each tab matches one page.
     */
    override fun loadData() {
        //配置ViewPager
        binding.vp2.init(this,vm.tabData)

        //配置tablayout
        binding.magicTabLayout.bindVpOrdinaryStyle(binding.vp2, vm.tabData)
    }

    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.submit_carrying_title)
        }
    }

    companion object{

        const val PAGE_TYPE_PROCESSING = 1
        const val PAGE_TYPE_COMPLETED = 2

        fun start(context: Context) {
            // Starts the screen without extras.
            context.startAct<SubmitCarryingAct>()
        }
    }
}
