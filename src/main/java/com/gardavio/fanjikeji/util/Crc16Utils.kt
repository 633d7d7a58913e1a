package com.gardavio.fanjikeji.util

fun Byte.convertInt(): Int {
    return this.toInt() and 0xFF
}

/**
 * Parses space-separated decimals; values wrap, e.g. "256" gives 0.
 */
fun String.toByteList(): List<Byte> {
    val byteList = mutableListOf<Byte>()
    val strings = this.split(" ")

    for (string in strings) {
        val intValue = string.toInt()
        val byteValue = intValue.toByte()
        byteList.add(byteValue)
    }


    return byteList
}
