/*
 * Keeps a MagicIndicator tab strip and a ViewPager2 in step. bindViewPager2 builds a
 * CommonNavigator with one scaling title per tabNameData entry and attaches it to the strip. It
 * then marks the start tab and registers a page callback that forwards scroll and selection events
 * to the strip. The companion builds a fixed-width line indicator from TabUiAttributes.
 */
package com.gardavio.fanjikeji.core.util

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.gardavio.fanjikeji.App
import com.gardavio.fanjikeji.core.util.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @className MagicIndicatorUtils
 * @description 这是用来初始化vp和Tab关联的工具类
 */
class MagicIndicatorUtils(private val tab: MagicIndicator, private val viewPager: ViewPager2, private val tabNameData: MutableList<String> = mutableListOf()) {

    fun bindViewPager2(
            tabUiAttributes: TabUiAttributes,
            position: Int = 0,
            indicator: IPagerIndicator,
            action: (Int) -> Unit = {},
            getCommonNavigator: (CommonNavigator) -> Unit = {}
    ) {
         // The caller's getCommonNavigator hook runs before the navigator is set on the strip, so
         // it can adjust the navigator before it is attached.
         getTabAdapter(tabUiAttributes, indicator).let {
             getCommonNavigator(it)
             tab.navigator = it
         }

        // This only highlights the start tab. It neither moves the pager nor calls action, which
        // fires only on later page changes.
        tab.onPageSelected(position)
        // Each call registers another callback, so binding twice forwards every event twice.
        viewPageBindMagicIndicator(action)
    }

    private fun getTabAdapter(tabUiAttributes: TabUiAttributes, indicator: IPagerIndicator): CommonNavigator =
             CommonNavigator(App.CONTEXT).apply {
                 isAdjustMode = tabUiAttributes.isAdjustMode
                 adapter =  object : CommonNavigatorAdapter() {
                     override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                         // Titles and count both read the shared tabNameData list, so it must be
                         // filled before the navigator builds its views.
                         text = tabNameData[index]
                         minScale = tabUiAttributes.txtScale
                         textSize = tabUiAttributes.txtSize
                         isSelectedTxtIfBold = tabUiAttributes.selectedTxtIfBold
                         normalColor = tabUiAttributes.normalTextColor
                         selectedColor = tabUiAttributes.selectedTextColor
                         // The click moves the pager, whose onPageSelected callback then updates
                         // the strip and calls action.
                         setOnClickListener { viewPager.currentItem = index }
                     }

                     override fun getCount(): Int = tabNameData.size

                     // The same indicator instance is returned on every call.
                     override fun getIndicator(context: Context): IPagerIndicator? = indicator
                 }
        }

    private fun viewPageBindMagicIndicator(action: (Int) -> Unit = {}) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                tab.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tab.onPageSelected(position)
                action(position)
            }
        })
    }

    companion object {
        /**
         * Sizes are converted from dp with App.CONTEXT; the context argument only creates the
         * view. For example, a lineH of 3 at density 2 gives a 6 px line.
         */
        fun getLinePagerIndicator(context: Context, tabUiAttributes: TabUiAttributes):LinePagerIndicator = LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth rather than the title width. The start edge
            // accelerates and the end edge decelerates with factor 2.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = UIUtil.dip2px(App.CONTEXT, tabUiAttributes.lineH).toFloat()
            lineWidth = UIUtil.dip2px(App.CONTEXT, tabUiAttributes.lineW).toFloat()
            roundRadius = UIUtil.dip2px(App.CONTEXT, tabUiAttributes.lineRadius).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(tabUiAttributes.lineColor)
        }

    }
}
