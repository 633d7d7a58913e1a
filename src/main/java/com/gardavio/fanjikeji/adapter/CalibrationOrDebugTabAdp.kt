/*
 * Banner pager whose pages each hold a 4-column grid of MenuGroup tabs. allData keeps every page's
 * list, so a tab click can mark exactly one tab selected across all pages, matched by name. It
 * then notifies the host and redraws the pager. For selection to show on other pages, setAllData
 * has to receive the same lists the pager displays.
 */
package com.gardavio.fanjikeji.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.MenuGroup
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.databinding.AdpCalibrationOrDebugTabBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 一行有4列，人为控制4列一行的逻辑。
 */
class CalibrationOrDebugTabAdp(
    private val context: Context,
    private val clickChildItem: (item:MenuGroup) -> Unit
) : BaseBannerAdapter<List<MenuGroup>>() {
    private val allData = arrayListOf<List<MenuGroup>>()

    /**
     * This appends rather than replaces, so calling it again adds more lists.
     */
    fun setAllData(pageTabData: List<List<MenuGroup>>){
        allData.addAll(pageTabData)
    }

    override fun bindData(
        holder: BaseViewHolder<List<MenuGroup>>,
        data: List<MenuGroup>,
        position: Int,
        pageSize: Int,
    ) {
        val binding = AdpCalibrationOrDebugTabBinding.bind(holder.itemView)
        binding.rv.apply {
            // The spacing decoration is added only once, because the RecyclerView inside a
            // recycled page keeps it across binds.
            if (itemDecorationCount==0){
                addItemSpacing(4, 10f, true)
            }
            val adp = CalibrationTabChildAdp()
            adp.setList(data)
            adp.setOnItemClickListener{_, _, i ->
                val item = adp.data[i]
                // Clicking the tab that is already selected does nothing, so clickChildItem only
                // fires when the selection changes.
                if (item.selector){
                    return@setOnItemClickListener
                }
                allData.forEach{ list ->
                    list.forEach { menuGroup ->
                        menuGroup.selector = menuGroup.name==item.name
                    }
                }
                clickChildItem.invoke(item)
                notifyDataSetChanged()
            }
            init(GridLayoutManager(context, 4), adp)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.adp_calibration_or_debug_tab
}
