/*
 * Stores and reads primitive settings in one MMKV instance with the ID FanJi, which getMMKV opens
 * again on each call. MMKV must already be initialized.
 */
package com.gardavio.fanjikeji.core.util

import com.tencent.mmkv.MMKV

object MMKVUtils  {
    fun saveString(key:String,value:String):Boolean{
        return getMMKV().encode(key,value)
    }

    fun getString(key:String):String{
        // A missing key yields the default "", and toString turns the nullable result into a
        // non-null String.
        return getMMKV().decodeString(key,"").toString()
    }

    fun saveInt(key:String,value:Int):Boolean{
        return getMMKV().encode(key,value)
    }

    /**
     * Getters return 0, 0f, 0L or false for absent keys, so a stored zero cannot be told apart
     * from no value.
     */
    fun getInt(key:String):Int{
        return getMMKV().decodeInt(key,0)
    }

    fun saveFloat(key:String,value:Float):Boolean{
        return getMMKV().encode(key,value)
    }

    fun getFloat(key:String):Float{
        return getMMKV().decodeFloat(key,0f)
    }

    fun saveBoolean(key:String,value:Boolean):Boolean{
        return getMMKV().encode(key,value)
    }

    fun getBoolean(key:String):Boolean{
        return getMMKV().decodeBool(key,false)
    }

    fun saveLong(key: String,value: Long):Boolean{
        return getMMKV().encode(key,value)
    }
    fun getLong(key:String):Long{
        return getMMKV().decodeLong(key,0L)
    }
    fun removeValue(key: String){
        return getMMKV().removeValueForKey(key)
    }

    fun removeKeyOrValue(key: String){
        getMMKV().removeValueForKey(key)
    }

    private fun getMMKV(): MMKV {
        return MMKV.mmkvWithID("FanJi")
    }
}
