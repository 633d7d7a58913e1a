/*
 * Byte helpers and a checksum routine that append a two-byte CRC to a frame; each byte is widened
 * to 0..255 before being mixed in.
 */
package com.gardavio.fanjikeji.util

fun Byte.convertInt(): Int {
    return this.toInt() and 0xFF
}

fun String.toByteList(): List<Byte> {
    val byteList = mutableListOf<Byte>()
    val strings = this.split(" ")

    for (string in strings) {
        // Each space-separated token must be a decimal integer; doubled spaces give an empty token
        // that throws NumberFormatException, and toByte wraps values above 127, so "255" becomes
        // -1.
        val intValue = string.toInt()
        val byteValue = intValue.toByte()
        byteList.add(byteValue)
    }


    return byteList
}

@JvmName("convertByteInt")
fun convertInt(b: Byte): Int = b.convertInt()

/**
 * CRC-16/MODBUS (reflected poly 0xA001, init 0xFFFF), appended low byte first.
 */
object Crc16Utils {
    fun formatBody(body: List<Byte>): List<Byte> {
        var crc = 0xFFFF
        for (b in body) {
            crc = crc xor b.convertInt()
            repeat(8) { crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1 }
        }
        // toByte keeps only the low 8 bits, so a crc of 0x1234 appends 0x34 and then 0x12.
        return body + crc.toByte() + (crc shr 8).toByte()
    }

    fun formatComDataBody(body: List<Byte>): List<Byte> = formatBody(body)
}
