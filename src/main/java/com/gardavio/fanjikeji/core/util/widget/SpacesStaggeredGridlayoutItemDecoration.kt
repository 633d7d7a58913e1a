package com.gardavio.fanjikeji.core.util.widget

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * SpacesItemDecoration for a staggered grid, where a cell's column comes from its layout params.
 */
class SpacesStaggeredGridlayoutItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    SpacesItemDecoration(spanCount, spacing, includeEdge) {
    override fun spanIndex(view: View, position: Int) =
        (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
}
