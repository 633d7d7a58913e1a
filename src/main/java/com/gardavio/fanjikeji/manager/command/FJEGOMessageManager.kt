/*
 * Builds byte frames for the device link and reads a key out of a response. The message builders
 * fill a body byte by byte through addByte and getCanIdArray, then hand it to
 * generateFJWTCommunicate. That method prefixes the opcode and a two-byte little-endian length,
 * and wraps the Crc16Utils.formatBody result between 0xaa and 0xdd. The COM read and write
 * builders first nest their own 0xeb 0x90 body passed through Crc16Utils.formatComDataBody and
 * send it under opcode 0x02, while the CAN read and write builders use opcode 0x01.
 * getProductInfoKey matches a stored CommandData against its response bytes, and no state is kept
 * between calls.
 */
package com.gardavio.fanjikeji.manager.command

import com.gardavio.fanjikeji.util.Crc16Utils
import com.gardavio.fanjikeji.util.convertInt
import okhttp3.internal.and

/**
 * FJ1939 通讯管理
 */
object FJEGOMessageManager {
    const val FUNCTION_CODE_6 = 6
    const val FUNCTION_CODE_7 = 7
    const val FUNCTION_CODE_8 = 8

    /**
     * 发送数据接收数据的 函数ID为表0x200 表示00 02
     */
    const val mSendFuncId: Int = 0x200
    /**
     * 用来接收数据的 函数ID为0x280
     */
    const val mReadFuncId: Int = 0x280
    /**
     * 设备函数Id偏移
     */
    private const val mCanIdPrefix = 0x780

    ////////////////////////////////////////FLYTECH Can2机器 通讯结构帧格式 /////////////////////////////////////////
    //FLYTECH Can2机器 通讯结构帧格式: [SOI][操作码][数据长度][数据][CRC16][EOI]
    //例子: 假设接上层发来操作码为2,数据长度6(len),数据:01 10 01 f0 a0 00,那么生成的帧为aa 02 06 00 01 10 01 f0 a0 00 D4 5A(校验码) dd
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * FLYTECH Can2机器 通讯结构帧格式: [SOI][操作码][数据长度][数据][CRC16][EOI]
     *
     * @param functionCode 操作码
     * @param messageData  数据
     * @return
     */
    fun generateFJWTCommunicate(functionCode: Int, messageData: List<Byte>): List<Byte> {
        // Body is the opcode byte, then the data size as two little-endian bytes from toByteList,
        // then the data. A 12-byte payload gives length bytes 0c 00, and sizes above 65535 lose
        // their high bits.
        val body = mutableListOf<Byte>()
        addByte(body, functionCode)
        body.addAll(toByteList(messageData.size))
        body.addAll(messageData)
        val result = mutableListOf<Byte>()
        // The 0xaa start byte and the 0xdd end byte frame whatever Crc16Utils.formatBody returns
        // for the body.
        addByte(result, 0xaa)
        result.addAll(Crc16Utils.formatBody(body))
        addByte(result, 0xdd)
        return result
    }

    /**
     * Splits a 32-bit id into four little-endian bytes. devId 1 plus mSendFuncId gives 0x201, sent
     * as 01 02 00 00.
     */
    private fun getCanIdArray(canId: Int): List<Byte> {
        val data = mutableListOf<Byte>()
        addByte(data, canId and 0xff)
        addByte(data, (canId shr 8) and 0xff)
        addByte(data, (canId shr 16) and 0xff)
        addByte(data, (canId shr 24) and 0xff)
        return data
    }

    /**
     * @param functionCode           操作码
     * @param communicateBaudrateIndex 波特率索引 1000:0002  250:0001  500 0000
     * @param canType                类型 1为EXID 0为STDID
     * @param startCanId             起始CanID
     * @param endCanId               终止Canid
     * @return
     */
    fun getDeviceProfileDataMessageCan(functionCode: Int, communicateBaudrateIndex: Int, canType: Int = 0, startCanId: Int, endCanId: Int): List<Byte> {
        // Body is 12 bytes: the 0x01 selector, baud index, canType, one zero pad byte, then the
        // start and end ids at four bytes each, low byte first.
        val bodyData = mutableListOf<Byte>()
        addByte(bodyData, 0x01)
        addByte(bodyData, communicateBaudrateIndex)
        addByte(bodyData, canType)
        addByte(bodyData, 0x00)
        bodyData.addAll(getCanIdArray(startCanId))
        bodyData.addAll(getCanIdArray(endCanId))
        return generateFJWTCommunicate(functionCode, bodyData)
    }

    /**
     * @param functionCode           操作码
     * @param communicateBaudrateIndex 波特率索引
     * @return
     */
    fun getDeviceProfileDataMessageCom(functionCode: Int, communicateBaudrateIndex: Int): List<Byte> {
        // Same 12-byte size as the CAN variant, but with selector 0x02, the baud index, fixed
        // bytes 0, 8, 1 and seven zero bytes.
        val bodyData = mutableListOf<Byte>()
        addByte(bodyData, 0x02)
        addByte(bodyData, communicateBaudrateIndex)
        addByte(bodyData, 0)
        addByte(bodyData, 8)
        addByte(bodyData, 1)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        return generateFJWTCommunicate(functionCode, bodyData)
    }

    /**
     * @param functionCode 操作码
     * @param transType 打开或关闭传输列 02:打开,01:关闭
     * @return
     */
    fun getDeviceProfileDataMessageControl(functionCode: Int, transType: Int): List<Byte> {
        // Selector 0x03, the open/close code, a fixed 0x01 and nine zero bytes keep the body at 12
        // bytes like the other profile messages.
        val bodyData = mutableListOf<Byte>()
        addByte(bodyData, 0x03)
        addByte(bodyData, transType)
        addByte(bodyData, 0x01)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        addByte(bodyData, 0)
        return generateFJWTCommunicate(functionCode, bodyData)
    }

    /**
     * 获取读取的数据
     *
     * @param group     组号
     * @param paramType 参数类型 1
     * @param index     id号
     * @param devId     设备ID
     * @return
     */
    fun getDeviceReadDataMessageCan(group: Int, index: Int, paramType: Int = 1, devId: Int): List<Byte> {
        // The 15-byte body holds two zero bytes and the target id devId plus mSendFuncId. Then
        // comes 0x08, which equals the number of bytes after it: read flag 0x00, group, index,
        // paramType and four zeros.
        val bodyData = mutableListOf<Byte>()
        addByte(bodyData, 0x00)
        addByte(bodyData, 0x00)
        bodyData.addAll(getCanIdArray(devId + mSendFuncId))
        addByte(bodyData, 0x08)
        addByte(bodyData, 0x00)
        addByte(bodyData, group)
        addByte(bodyData, index)
        addByte(bodyData, paramType)
        addByte(bodyData, 0x00)
        addByte(bodyData, 0x00)
        addByte(bodyData, 0x00)
        addByte(bodyData, 0x00)
        return generateFJWTCommunicate(0x01, bodyData)
    }

    /**
     * 获取写入的数据
     *
     * @param group     组号
     * @param paramType 参数类型 1
     * @param index     id号
     * @param devId     设备ID
     * @param writeData 写入的数据
     * @return
     */
    fun getDeviceWriteDataMessageCan(group: Int, index: Int, paramType: Int, devId: Int, writeData: Int): List<Byte> {
        val bodyData = mutableListOf<Byte>()
        addByte(bodyData, 0x00)
        addByte(bodyData, 0x00)
        // Layout matches the CAN read message, except that the byte after 0x08 is 0x01 instead of
        // 0x00.
        bodyData.addAll(getCanIdArray(devId + mSendFuncId))
        addByte(bodyData, 0x08)
        addByte(bodyData, 0x01)
        addByte(bodyData, group)
        addByte(bodyData, index)
        addByte(bodyData, paramType)
        // paramType 2 sends all four bytes of writeData, low first. Any other type sends only the
        // low 16 bits padded with two zeros, so 0x12345 goes out as 45 23 01 00 or as 45 23 00 00.
        if (paramType == 2) {
            addByte(bodyData, writeData and 0xff)
            addByte(bodyData, (writeData shr 8) and 0xff)
            addByte(bodyData, (writeData shr 16) and 0xff)
            addByte(bodyData, (writeData shr 24) and 0xff)
        } else {
            addByte(bodyData, writeData and 0xff)
            addByte(bodyData, (writeData shr 8) and 0xff)
            addByte(bodyData, 0x00)
            addByte(bodyData, 0x00)
        }
        return generateFJWTCommunicate(0x01, bodyData)
    }

    /**
     * 获取读取的数据
     *
     * @param group      组号
     * @param index      id号
     * @param deviceType 设备类型
     * @return
     */
    fun getDeviceReadDataMessageCom(group: Int, index: Int, deviceType: Int): List<Byte> {
        val bodyData = mutableListOf<Byte>()
        // Inner body is the device type, code 0x06, then 0x04 counting the four bytes after it
        // (group, index, two zeros). It is prefixed with 0xeb 0x90 and passed through
        // Crc16Utils.formatComDataBody before going out under opcode 0x02.
        addByte(bodyData, deviceType)
        addByte(bodyData, 0x06) // 功能码
        addByte(bodyData, 0x04)
        addByte(bodyData, group)
        addByte(bodyData, index)
        addByte(bodyData, 0x00)
        addByte(bodyData, 0x00)
        val comDataBody = mutableListOf<Byte>()
        addByte(comDataBody, 0xeb)
        addByte(comDataBody, 0x90)
        comDataBody.addAll(Crc16Utils.formatComDataBody(bodyData))
        return generateFJWTCommunicate(0x02, comDataBody)
    }

    /**
     * 获取写入的数据
     *
     * @param group      组号
     * @param index      id号
     * @param deviceType 设备类型
     * @param writeData  写入的数据
     * @return
     */
    fun getDeviceWriteDataMessageCom(group: Int, index: Int, deviceType: Int, writeData: Int): List<Byte> {
        /* 01 | 07 | 04 | 0b | 07 | 00 00 | 8b 73 */
        val bodyData = mutableListOf<Byte>()
        addByte(bodyData, deviceType)
        addByte(bodyData, 0x07) // 功能码
        addByte(bodyData, 0x04)
        addByte(bodyData, group)
        addByte(bodyData, index)
        // Only the low 16 bits of writeData fit, low byte first, in place of the two zero bytes of
        // the read message.
        addByte(bodyData, writeData and 0xff)
        addByte(bodyData, (writeData shr 8) and 0xff)
        val comDataBody = mutableListOf<Byte>()
        addByte(comDataBody, 0xeb)
        addByte(comDataBody, 0x90)
        comDataBody.addAll(Crc16Utils.formatComDataBody(bodyData))
        return generateFJWTCommunicate(0x02, comDataBody)
    }

    /**
     * 去掉设备函数Id偏移
     *
     * @param canId
     * @return
     */
    fun getCanId(canId: Int): Int {
        // Subtracts mCanIdPrefix 0x780, so 0x781 maps to 1, and ids below 0x780 give negative
        // results.
        return canId - mCanIdPrefix
    }

    /**
     * Returns -1 unless the response echoes two command bytes at fixed offsets. In that case it
     * combines two response bytes as high byte shl 8 plus low byte. Short command or response
     * lists, including an empty notifyResult, throw IndexOutOfBoundsException.
     */
    fun getProductInfoKey(ifCanTypeProduct: Boolean, data: CommandData): Int {
        if (ifCanTypeProduct) {
            // CAN path: command bytes 12 and 13 must equal response bytes 8 and 9. If convertInt
            // yields 1 for byte 12 and 44 for byte 11, the key is 256 + 44 = 300.
            if (data.command[12] == data.notifyResult[8] && data.command[13] == data.notifyResult[9]) {
                return (data.notifyResult[12].convertInt() shl 8) + data.notifyResult[11].convertInt()
            }
        } else {
            // COM path: the okhttp and widens the byte to Int, so this branch runs only when bit 7
            // of response byte 3 is clear.
            if (data.notifyResult[3].and(0x80) != 0x80) {
                // Command bytes 9 and 10 must equal response bytes 5 and 6. Response byte 8 is
                // then the high half and byte 7 the low half.
                if (data.command[9] == data.notifyResult[5] && data.command[10] == data.notifyResult[6]) {
                    return (data.notifyResult[8].convertInt() shl 8) + data.notifyResult[7].convertInt()
                }
            }
        }
        return -1
    }

    private fun addByte(result: MutableList<Byte>, value: Int) {
        // toByte keeps only the low 8 bits, so 0x1ff becomes 0xff, read back as -1.
        result.add(value.toByte())
    }

    /**
     * Two-byte little-endian encoding: 300 becomes 2c 01.
     */
    private fun toByteList(value: Int): List<Byte> {
        val result = mutableListOf<Byte>()
        addByte(result, value and 0xff)
        addByte(result, (value shr 8) and 0xff)
        return result
    }
}
