/*
 * Decodes Bluetooth parameter replies into a shared address-to-value table and turns stored values
 * into display text for device menus. parameterResultValueDealWith reads the address, invalid flag
 * and 16-bit value from a reply, writes them into PageData.menuIndexDataMap, then reports through
 * its callback. showDisplayValue and sensitiveParametersIsMeetCriteria read that same map, so a
 * parameter shows up there only after its reply has been stored. S32 and Timer values span two
 * consecutive addresses, with the second word at address + 1, and every address is (group - 1) *
 * 64 + index.
 */
package com.gardavio.fanjikeji.util

import android.widget.TextView
import com.gardavio.fanjikeji.bean.result.FjDeviceParameter
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.config.PageData
import okhttp3.internal.and
import kotlin.math.max
import kotlin.math.pow

object FjDeviceParameterUtil {

    const val Timer = 2
    const val S32 = 1
    /**
     * 处理蓝牙返回数据
     * @param transType 传输类型 S32 = 1, Timer = 2
     */
    fun parameterResultValueDealWith(
        transType: Int,
        result: List<Byte>,
        complete: (address: Int, isInvalidParameter: Boolean) -> Unit = { _, _ -> }
    ) {
        // Replies no longer than the header (10 bytes for S32, 7 for Timer) are dropped without
        // calling complete; longer ones always reach complete, even when nothing is stored.
        if (result.size > if (transType == S32) 9 else 6) {
            val addressInt = getAddressInt(transType, result)
            // Reads result[7] for S32 and result[3] for Timer, both inside the header checked
            // above.
            val isInvalidParameter = ifInvalidParameter(transType, result)
            //S32类型 result[10] 大于1 时，同时保存下一地址的数据
            if (transType == S32 && result.size >= 15 && convertInt(result[10]) > 1) {
                // The next address's word sits in bytes 13-14, low byte first, and is stored only
                // when the reply is valid.
                val vipPortValue = (convertInt(result[14]) shl 8) + convertInt(result[13])
                if (!isInvalidParameter && vipPortValue != -1) {
                    PageData.menuIndexDataMap[addressInt + 1] = vipPortValue
                }
            }
            val blueToothValueObtain = blueToothValueObtain(transType, result)
            // An invalid flag or a reply too short to carry a value leaves any earlier entry for
            // this address untouched.
            if (!isInvalidParameter && blueToothValueObtain != -1) {
                //当当前返回值无效时，地址对应的数据为空
                PageData.menuIndexDataMap[addressInt] = blueToothValueObtain
            }
            complete(addressInt, isInvalidParameter)
        }
    }

    /**
     * 获取蓝牙接收数据
     *
     * transType S32 = 1   Timer = 2
     */
    private fun blueToothValueObtain(
        transType: Int,
        notifyResult: List<Byte>
    ): Int {
        // The value is two bytes, low byte first: bytes 11-12 for S32, 7-8 for Timer; -1 marks a
        // reply too short to carry them.
        return if (transType == S32) {
            if (notifyResult.size <= 12) {
                return -1
            }
            (convertInt(notifyResult[12]) shl 8) + convertInt(notifyResult[11])
        } else {
            if (notifyResult.size <= 8) {
                return -1
            }
            (convertInt(notifyResult[8]) shl 8) + convertInt(notifyResult[7])
        }
    }

    /**
     * 判断设备返回的参数是否有效
     *
     * false 有效 true 无效
     */
    private fun ifInvalidParameter(transType: Int, notifyResult: List<Byte>): Boolean {
        val index = if (transType == S32) {
            7
        } else {
            3
        }
        // Bit 0x80 of the status byte marks the parameter as invalid.
        return notifyResult[index] and 0x80 == 0x80
    }

    /**
     *  判断敏感参数是否满足条件
     *  return true 不需要敏感参数 或者敏感参数满足条件
     *
     *  return false 敏感参数非空且不满足条件
     */
    fun sensitiveParametersIsMeetCriteria(menu: Menu): Boolean {
        if (menu.isContextSensitive) {
            val isContextOrLogic = menu.isContextOrLogic
            // A sensitive menu with no conditions counts as not met.
            if(menu.contextParameters.isEmpty()){
                return false
            }
            //只有一个参数判断时
            if (menu.contextParameters.size == 1) {
                val contextParameters = menu.contextParameters[0]
                val addressCode = getAddressInt(contextParameters.address.group, contextParameters.address.index)
                val value = PageData.menuIndexDataMap[addressCode]
                if (value != null) {
                    return getBoolValue(value, contextParameters.logic, contextParameters.threshold)
                }
                return false
            }
            //多个参数判断时
            menu.contextParameters.forEach {
                val addressCode = getAddressInt(it.address.group, it.address.index)
                val value = PageData.menuIndexDataMap[addressCode]
                if (value != null) {
                    val boolValue = getBoolValue(value, it.logic, it.threshold)
                    if (isContextOrLogic) {//或逻辑 有一个成立就成立
                        if (boolValue) {
                            return true
                        }
                    } else {//与逻辑 全部成立才为true
                        if (boolValue.not()) {
                            return false
                        }
                    }
                } else {
                    return false
                }
            }
            return !isContextOrLogic
        } else {
            return true
        }
    }

    /**
     *  function 快速获取 传递地址
     */
    private fun getAddressInt(transType: Int, notifyResult: List<Byte>): Int {
        // Byte 8 (S32) or byte 5 (Timer) is the group, read as unsigned, and the byte after it is
        // the index.
        val param3 = if (transType == S32) {
            ((if (notifyResult[8] >= 0) convertInt(notifyResult[8]) else (256 + notifyResult[8])) - 1) * 64 + convertInt(
                notifyResult[9]
            )
        } else {
            ((if (notifyResult[5] >= 0) convertInt(notifyResult[5]) else (256 + notifyResult[5])) - 1) * 64 + convertInt(
                notifyResult[6]
            )
        }
        return param3
    }
    /**
     * Inverse of getAddressInt when the index is known: address 69 with index 5 gives (69 - 5) /
     * 64 + 1 = 2.
     */
    fun getGroupInt(addressCode:Int,index:Int): Int {
        return (addressCode-index)/64+1
    }

    fun showDisplayValue(textView: TextView, value: Int, item: FjDeviceParameter) {
        val addressCode = getAddressInt(item.address.group, item.address.index)
        //获取计算值 S32/Timer 类型需结合下一地址的数据
        val countValue = blueToothValueCount(value, item.type, addressCode)
        textView.text = getDisplayText(countValue, item)
        val unit = item.unit
        if (unit != null) {
            textView.append("($unit)")
        }
    }

    /**
     * return 字符串的返回值
     */
    private fun getDisplayText(value: Int, item: FjDeviceParameter): String {
        return if (item.isHex) {
            // S32 and Timer show the low 16 bits and other types the low 8 bits, so -1 prints as
            // "ffff" or "ff".
            Integer.toHexString(value and if (item.type != S32 && item.type != Timer) 0xff else 0xffff)
        } else if (item.isBool) {
            getBoolText(
                value,
                item.boolLogic,
                item.boolThreshold,
                item.boolEnumText
            )
        } else if (item.isEnum) {
            // Enum text is indexed from minValue: minValue 1 and value 3 pick entry 2.
            getDisPlayEnumText(value - item.minValue, item.boolEnumText)
        } else {
            getDisplayValueText(value, item.exponent)
        }
    }

    /**
     * function 计算 S32 / Timer 类型结合下一地址数据后的值
     */
    fun blueToothValueCount(value: Int, type: Int, addressCode: Int): Int {
        // Sign-extends the 16-bit word, so 0xFFFF becomes -1; when the next address has nothing
        // stored, S32 and Timer fall back to this single signed word.
        var value1 = value
        if (value1 > 0x7FFF) {
            value1 -= 0x10000
        }
        return when (type) {
            // S32 places the signed next-address word in the high 16 bits over the raw low word:
            // next 1 and value 2 give 65538.
            S32 -> {
                val value2 = PageData.menuIndexDataMap[addressCode + 1] ?: return value1
                var value3 = value2
                if (value3 > 0x7FFF) {
                    value3 -= 0x10000
                }
                (value3 shl 16) + value
            }
            // Timer combines the two words as first times ten plus next: 3 and 5 give 35.
            Timer -> {
                val value2 = PageData.menuIndexDataMap[addressCode + 1] ?: return value1
                var value3 = value2
                if (value3 > 0x7FFF) {
                    value3 -= 0x10000
                }
                value1 * 10 + value3
            }
            else -> {
                value1
            }
        }
    }

    private fun getBoolText(
        value: Int, boolLogic: Int, boolThreshold: Int, boolEnumText: List<String>
    ): String {
        // boolEnumText entry 0 is the false text and entry 1 the true text.
        val index = if (getBoolValue(value, boolLogic, boolThreshold)) 1 else 0
        return getDisPlayEnumText(index, boolEnumText)
    }

    private fun getDisPlayEnumText(enumPosition: Int,boolEnumText: List<String>): String {
        // An out-of-range position yields an empty string instead of throwing.
        return if(enumPosition in 0 until boolEnumText.size){
            getMenuTabName(boolEnumText[enumPosition])
        }else{
            ""
        }
    }

    fun getDisplayValueText(value: Int, exponent: Int): String {
        // Divides by 10^exponent and prints that many decimals, so 1234 with exponent 2 gives
        // "12.34"; a negative exponent prints no decimals and multiplies, so 5 with -1 gives "50".
        // Formatting follows the default locale.
        val s = "%." + max(exponent, 0) + "f"
        val pow = 10.0.pow(exponent.toDouble())
        val newValue = value/pow
        return String.format(s, newValue)
    }

    fun getMenuName(engName: String, chsName: String): String {
        // The English name is used only when English is selected and that name is not empty.
        return if (SwitchLanguageUtil.languageIsEn() && engName.isNotEmpty()) {
            engName
        } else {
            chsName
        }
    }

    /**
     * @param name 以 | 分隔的中英文名称
     */
    fun getMenuTabName(name: String): String {
        // Part 0 is Chinese and part 1 English; with English selected, "A|B" gives "B", while an
        // empty English part or a name without "|" falls back to part 0.
        val languageType = if (SwitchLanguageUtil.languageIsEn()) 1 else 0
        val split = name.split("|")
        if (split.isNotEmpty()) {
            val text = split[0]
            if (split.size > 1) {
                val engText = split[languageType]
                if (engText.isNotEmpty()) {
                    return engText
                }
            }
            return text
        }
        return name
    }

    /**
     * Group 2 with index 5 gives address 69.
     */
    fun getAddressInt(group: Int, index: Int): Int {
        return (group - 1) * 64 + index
    }

    /**
     * Code 0 tests value < threshold, 1 tests <=, 2 tests ==, 4 tests >=, 5 tests >, and every
     * other code, 3 included, tests !=.
     */
    fun getBoolValue(value: Int, boolLogic: Int, boolThreshold: Int):Boolean {
        return when (boolLogic) {
            0 -> value < boolThreshold // >
            1 -> value <= boolThreshold // ≥
            2 -> value == boolThreshold // ==
            4 -> value >= boolThreshold// ≤
            5 -> value > boolThreshold //<
            else -> value != boolThreshold // ≠
        }
    }
}
