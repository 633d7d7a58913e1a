/*
 * Formats, parses and shifts epoch-millisecond timestamps, building a fresh Locale.CHINA
 * SimpleDateFormat for every call and formatting in the default time zone. Day arithmetic starts
 * from the local midnight computed by getCurrentEarlyMorningTime.
 */
package com.gardavio.fanjikeji.core.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 获取当前完整时间的long值
 */
fun getCurrentTime() =  System.currentTimeMillis()

/**
 * 获取当天凌晨时间的long
 */
fun getCurrentEarlyMorningTime(): Long {
    val offset = TimeZone.getDefault().rawOffset
    // Shifts to local time by the raw offset, truncates to a whole day, then shifts back. With
    // UTC+8 (28,800,000) this returns local midnight as epoch millis. Daylight saving is ignored,
    // since rawOffset excludes it.
    return (getCurrentTime() + offset) / TimeConfig.DAYS_TIMEMILLIS * TimeConfig.DAYS_TIMEMILLIS - offset
}

/**
 * 获取string类型当前年
 */
fun getYYYYDate(time: Long = getCurrentTime()) = time.longToString(TimeConfig.y_FORMAT)

/**
 * 获取string类型当前月
 */
fun getMMDate(time: Long = getCurrentTime()) = time.longToString(TimeConfig.M_FORMAT)

/**
 * 获取string类型当前日
 */
fun getddDate(time: Long = getCurrentTime()) = time.longToString(TimeConfig.d_FORMAT)

/**
 * 获取string类型当前时
 */
fun getHHDate(time: Long = getCurrentTime()) = time.longToString(TimeConfig.H_FORMAT)

/**
 * 获取string类型当前分
 */
fun getmmDate(time: Long = getCurrentTime()) = time.longToString(TimeConfig.m_FORMAT)

/**
 * 字符串转时间 patten 为转换前格式
 */
fun stringToDate(dateStr: String, patten: String = TimeConfig.TIME_FORMAT): Date {
    val mSimpleDateFormat = patten.mSimpleDateFormat()
    // parse throws ParseException on text that does not match patten. The current time is only a
    // fallback for a null result.
    return mSimpleDateFormat.parse(dateStr) ?: Date(getCurrentTime())
}

/**
 * 长整型转时间格式String = this 为转换前格式
 */
fun Long.longToString(patten: String = TimeConfig.TIME_FORMAT): String{
    val mSimpleDateFormat = patten.mSimpleDateFormat()
    return mSimpleDateFormat.format(Date(this))
}

/**
 * 秒级时间戳转时间格式String
 */
fun Long.secondToString(patten: String = TimeConfig.TIME_FORMAT): String{
    val mSimpleDateFormat = patten.mSimpleDateFormat()
    return mSimpleDateFormat.format(Date(this * 1000L))
}

/**
 * 时间转成Long
 */
fun Date.dateToLong(): Long {
    return this.time
}

/**
 * 传入正负天数 获取long
 */
fun beforeAfterDate(days: Int): Long {
    // Adds a fixed 86,400,000 ms per day, so -1 gives yesterday's local midnight. Int times Long
    // stays Long.
    return getCurrentEarlyMorningTime() + days * TimeConfig.DAYS_TIMEMILLIS
}

/**
 * 以startTime为起点 传入正负天数 获取long
 */
fun beforeAfterDate(startTime: Long, days: Int): Long {
    return startTime + days * TimeConfig.DAYS_TIMEMILLIS
}

/**
 * 毫秒换算分钟
 */
fun Long.minuteCalculation(): Long {
    return this / TimeConfig.ONEMINUTE_TIMEMILLIS
}

/**
 * 毫秒 换算天
 */
fun Long.dayCalulation(): Long{
    return this / TimeConfig.DAYS_TIMEMILLIS
}

/**
 * 判断时间是否和其他时间为同一天（年月日）
 */
fun ifSameDay(time: Long, time2: Long = getCurrentTime()): Boolean {
    // Compares yyyy-MM-dd strings in the default time zone, so both stamps are judged by their
    // local calendar day.
    return time.longToString(TimeConfig.y_M_d_FORMAT) == time2.longToString(TimeConfig.y_M_d_FORMAT)
}

private fun String.mSimpleDateFormat(): SimpleDateFormat {
    return SimpleDateFormat(this, Locale.CHINA)
}
