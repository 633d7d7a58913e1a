package com.gardavio.fanjikeji.bean.result

/**
 * Alarm code and level, with a name, reason and solution, each paired with an English field.
 */
data class AlarmHelpDict(
    val code: Int,
    val level: Int,
    val name: String,
    val nameEn: String,
    val reason: String,
    val reasonEn: String,
    val solution: String,
    val solutionEn: String
)
