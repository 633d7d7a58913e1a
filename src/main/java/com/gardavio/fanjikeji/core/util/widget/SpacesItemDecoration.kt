/*
 * Computes each cell's offsets so that every column loses the same width and the gaps stay even.
 * getItemOffsets gets the column from the overridable spanIndex, which by default assumes each
 * item takes exactly one span. spanCount must be above zero, because every path divides by it.
 */
package com.gardavio.fanjikeji.core.util.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid of spanCount columns; includeEdge adds it at the outer edges too.
 */
open class SpacesItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    open fun spanIndex(view: View, position: Int) = position % spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that have no adapter position, reported as a negative value, get no offsets.
        if (position < 0) return
        val column = spanIndex(view, position)
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30. Every cell loses 40, and the inner gaps are 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // In the same case without edges, the offsets are 0/20, 10/10 and 20/0: still 30
            // between cells and nothing at the sides.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
