/*
 * Binds a MagicIndicator tab bar to a ViewPager2 in one of two fixed visual styles. Both functions
 * take the titles from the TabBean list and build a line indicator from the same attributes
 * object. Both hand these to MagicIndicatorUtils.bindViewPager2 and differ only in the attribute
 * values. getCommonNavigator is passed through unchanged so the caller can adjust the navigator.
 */
package com.gardavio.fanjikeji.ext

import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.core.util.MagicIndicatorUtils
import com.gardavio.fanjikeji.core.util.TabUiAttributes
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Tab风格 之 UserHome
 */
fun MagicIndicator.bindVpUserHomeStyle(
    viewPager: ViewPager2,
    mTabData: MutableList<TabBean> = mutableListOf(),
    getCommonNavigator: (CommonNavigator) -> Unit = {},
) {

    // Larger text with near-black selection, and no lineColor, so the indicator keeps
    // TabUiAttributes' default line color.
    val attributes = TabUiAttributes().apply {
        txtSize = 18f
        txtScale = 0.9f
        normalTextColor = Color.parseColor("#555555")
        selectedTextColor = Color.parseColor("#111111")
    }
    val mTabList = ArrayList<String>()
    // Only titles are passed on, and tab order follows mTabData order.
    mTabData.forEach { mTabList.add(it.title) }
    // The indicator reads the attributes, so it is built after they are configured.
    val linePagerIndicator = MagicIndicatorUtils.getLinePagerIndicator(viewPager.context, attributes)
    MagicIndicatorUtils(
        this, viewPager, mTabList
    ).bindViewPager2(
        attributes,
        indicator = linePagerIndicator,
        getCommonNavigator = getCommonNavigator
    )
}

/**
 * Tab风格 之 OrdinaryStyle
 */
fun MagicIndicator.bindVpOrdinaryStyle(
    viewPager: ViewPager2,
    mTabData: MutableList<TabBean> = mutableListOf(),
    getCommonNavigator: (CommonNavigator) -> Unit = {},
) {

    val attributes = TabUiAttributes().apply {
        // Adjust mode is on only below four tabs: 3 tabs gives true and 4 gives false. The empty
        // default list also gives true.
        isAdjustMode = mTabData.size < 4
        txtSize = 15f
        txtScale = 0.9f
        normalTextColor = Color.parseColor("#555555")
        selectedTextColor = Color.parseColor("#02B574")
        // The indicator line uses the same color as the selected text.
        lineColor = Color.parseColor("#02B574")
    }
    val mTabList = ArrayList<String>()
    mTabData.forEach { mTabList.add(it.title) }
    val linePagerIndicator = MagicIndicatorUtils.getLinePagerIndicator(viewPager.context, attributes)
    MagicIndicatorUtils(
        this, viewPager, mTabList
    ).bindViewPager2(
        attributes,
        indicator = linePagerIndicator,
        getCommonNavigator = getCommonNavigator
    )
}
