/*
 * Extension functions that style an MPAndroidChart LineChart and fill it with one line per map
 * entry. init applies the look and should run before any data is set. setLineChartData builds one
 * data set per entry, each starting with a single point at x=0. updateLineChartData then appends
 * one point to each set. It matches map entries to data sets by iteration position, so it depends
 * on setLineChartData having run with a map of the same size and order.
 */
package com.gardavio.fanjikeji.ext

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.ui.ChartData


fun LineChart.init() {
    setNoDataText(StringUtils.getString(R.string.none_data_selector))
    setNoDataTextColor(Color.RED)

    // Converts 12sp to pixels so this paint's text follows the device's font scaling.
    getPaint(7).textSize = SizeUtils.sp2px(12f).toFloat()

    setDrawGridBackground(false)
    setDrawBorders(false)

    animateY(1200, Easing.EaseInOutQuad)

    setScaleXEnabled(true)
    setScaleYEnabled(true)
    setDragXEnabled(true)
    // Only horizontal dragging is allowed, while both axes can still be scaled.
    setDragYEnabled(false)

    axisRight.isEnabled = false

    axisLeft.apply {
        setDrawGridLines(true)
        setDrawAxisLine(false)
        enableGridDashedLine(10f, 10f, 0f)
        textSize = 11f
        textColor = Color.parseColor("#FF999999")
        gridColor = Color.parseColor("#FFE2E2E2")
        // Pins the left axis floor at zero whatever the data holds.
        axisMinimum = 0f
        xOffset = 16f
    }

    xAxis.apply {
        setDrawGridLines(false)
        setDrawAxisLine(true)
        textSize = 11f
        textColor = Color.parseColor("#FF999999")
        labelCount = 10
        setDrawLabels(true)
        // Granularity 1 keeps x labels on whole steps, matching the integer x positions that
        // updateLineChartData assigns.
        granularity = 1f
        isGranularityEnabled = true
        position = XAxis.XAxisPosition.BOTTOM
        yOffset = 10f
    }

    legend.apply {
        textColor = Color.parseColor("#FF555555")
        textSize = 13f
        form = Legend.LegendForm.CIRCLE
        verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        orientation = Legend.LegendOrientation.HORIZONTAL
        setDrawInside(false)
        // The legend is styled but then disabled, so the settings above only show if isEnabled is
        // turned back on.
        isEnabled = false
    }
    description.isEnabled = false

    extraBottomOffset = 6f
}

fun LineChart.setLineChartData(chartData: MutableMap<Int, ChartData>) {
    // An empty map returns early and leaves any existing chart data unchanged.
    if (chartData.isEmpty()) return
    val data = LineData()
    chartData.forEach {
        val value = it.value
        // Each series starts with exactly one point at x=0 holding its current value.
        val entries: ArrayList<Entry> = arrayListOf(Entry(0f, value.value))
        val set = LineDataSet(entries, value.paramsName)

        // This is a chart-wide setting, so it is reapplied with the same value on every pass of
        // the loop.
        xAxis.labelRotationAngle = 30f
        set.isHighlightEnabled = false
        set.circleRadius = 0.5f
        set.setDrawCircles(false)
        set.setCircleColor(value.lineColor)
        set.setDrawCircleHole(false)
        set.color = value.lineColor
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER  //貝塞爾曲線
        data.addDataSet(set)
    }
    // Turns value labels off for the sets already added, so it must run after the loop.
    data.setDrawValues(false)
    this.data = data
    invalidate()
}

fun LineChart.updateLineChartData(updateData: MutableMap<Int, ChartData>) {
    if (updateData.isEmpty()) return
    // Works on the LineData that setLineChartData installed.
    val ldata = data
    updateData.entries.forEachIndexed { index, entry ->
        val set = ldata.getDataSetByIndex(index) as LineDataSet
        // The new x is the set's current point count, so a set holding only x=0 gets x=1 next,
        // then x=2, keeping each line's x values contiguous.
        set.addEntry(Entry(set.values.size.toFloat(), entry.value.value))
        set.notifyDataSetChanged()
    }
    // Notifications run from set to LineData to chart, so bounds are recomputed before the redraw.
    ldata.notifyDataChanged()
    this.notifyDataSetChanged()
    this.invalidate()
}
