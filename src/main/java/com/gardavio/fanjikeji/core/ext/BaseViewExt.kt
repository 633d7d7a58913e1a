/*
 * View helpers for margins and visibility, setup of RecyclerView, ViewPager2 and
 * SwipeRefreshLayout, dp-based item spacing, and Glide image loading with a shared placeholder.
 * The RecyclerView and ViewPager2 setups return the receiver so calls can be chained, for example
 * init followed by addItemSpacing.
 */
package com.gardavio.fanjikeji.core.ext

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.core.util.widget.SpacesItemDecoration
import com.gardavio.fanjikeji.core.util.widget.SpacesStaggeredGridlayoutItemDecoration

/**
 *
 * View扩展
 */
/**
 * 针对可以对margin进行赋值的布局（如Linearlayout，ConstraintLayout）
 */
fun View.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    //获取之前的布局参数，保证其他属性不会被清除
    val marginParams = layoutParams as ViewGroup.MarginLayoutParams
    //设置属性
    marginParams.setMargins(left, top, right, bottom)
    // The cast throws unless the parent gave this view MarginLayoutParams. Reassigning the params
    // makes the view request a new layout so the margins take effect.
    layoutParams = marginParams
}

/**
 * RecyclerView初始化配置
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // Fixed size tells RecyclerView that adapter content changes do not resize the list view
    // itself. Passing isScroll as false turns off nested scrolling for the list.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun View.visib(show: Boolean) {
    // GONE is used rather than INVISIBLE, so a hidden view takes no layout space. The animation
    // helpers use this for their end state.
    if (show) visibility = View.VISIBLE
    else visibility = View.GONE
}

fun ViewPager2.init(
    activity: FragmentActivity,
    tabData: List<TabBean>,
    isUserInputEnabled: Boolean = true,
    ifVertical: Boolean = false
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    if (ifVertical) {
        orientation = ViewPager2.ORIENTATION_VERTICAL
    }
    // The item count and pages are read from tabData on demand, and each page is the childFm
    // instance stored in its TabBean.
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = tabData.size
        override fun createFragment(position: Int): Fragment = tabData[position].childFm
    }
    return this
}

/**
 *
 * @param spanCount Int
 * @param spacing Float 单位：dp
 * @param includeEdge Boolean
 * @param ifStaggeredGridLayoutManager Boolean 是否是瀑布流布局
 */
fun RecyclerView.addItemSpacing(
    spanCount: Int, spacing: Float, includeEdge: Boolean = true,
    ifStaggeredGridLayoutManager: Boolean = false
): RecyclerView {
    // Spacing is converted from dp to px, so 8f on a density-2 screen gives 16px. The staggered
    // flag picks which decoration class is added.
    val spPx = SizeUtils.dp2px(spacing)
    if (ifStaggeredGridLayoutManager) {
        addItemDecoration(SpacesStaggeredGridlayoutItemDecoration(spanCount, spPx, includeEdge))
    } else {
        addItemDecoration(SpacesItemDecoration(spanCount, spPx, includeEdge))

    }
    return this
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener(onRefreshListener)
    setColorSchemeColors(Color.parseColor("#FF0C95FA"))
}

/**
 * The placeholder resource is shown while the image loads and also when the load fails.
 */
fun ImageView.loadImage(url: String, placeholder: Int = R.color.color_f6f6f6) {
    Glide.with(context).load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

fun ImageView.loadImageUri(
    uri: Uri,
    placeholder: Int = R.color.color_f6f6f6
) {
    // Unlike loadImage, this caches both the original and the transformed image on disk.
    Glide.with(context).load(uri)
        .placeholder(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
