/*
 * Holds date pattern strings for SimpleDateFormat and fixed millisecond durations used by the time
 * extensions.
 */
package com.gardavio.fanjikeji.core.ext

object TimeConfig {

    //常用 时间格式 解释：yyyy:MM:dd HH:mm:ss
    //常用的页面时间 00:00
    const val HH_mm_FORMAT = "HH:mm"
    const val y_M_d_FORMAT = "yyyy-MM-dd"
    const val y_M_FORMAT = "yyyy-MM"
    const val y_FORMAT = "yyyy"
    const val M_FORMAT = "MM"
    const val d_FORMAT = "dd"
    const val H_FORMAT = "HH"
    const val m_FORMAT = "mm"
    const val y_M_d_H_m_FORMAT = "yyyy-MM-dd HH:mm"
    const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * This pattern uses colons between the date parts, unlike TIME_FORMAT.
     */
    const val TIME_FORMAT1 = "yyyy:MM:dd HH:mm:ss"
    const val MM_dd_FORMAT = "MM.dd"
    const val HH_mm_ss_FORMAT = "HH:mm:ss"
    const val FILE_FORMAT = "yyyyMMddHHmmss"
    /**
     * Millisecond spans are one minute 60,000, one day 86,400,000 and fifteen minutes 900,000. The
     * L suffix keeps them Long.
     */
    const val ONEMINUTE_TIMEMILLIS = 60 * 1000L
    const val DAYS_TIMEMILLIS = 24 * 60 * 60 * 1000L
    const val mm_ss_FORMAT = "mm:ss"
    const val FIFTEEN_TIMEMILLIS = 15 * 60 * 1000L
}
