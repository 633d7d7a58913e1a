/*
 * Turns request inputs into OkHttp bodies: a map becomes a JSON body through Gson, a paging map
 * gets its keys filled in place, and files become multipart parts. The single-file forms name the
 * form field "file", while the list form names it "files". The function a caller picks therefore
 * decides which field name the server receives.
 */
package com.gardavio.fanjikeji.network

import com.blankj.utilcode.util.GsonUtils
import com.gardavio.fanjikeji.config.AppConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 将Map类型参数转为RequestBody类型数据
 * @receiver Map<String, Any>
 * @return RequestBody?
 */
fun Map<String, Any>.toRequestBody(): RequestBody {
    val json = GsonUtils.toJson(this)
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * 处理分页参数, 字典参数
 * @receiver MutableMap<String, Any>
 * @param pageNum Int
 * @param pageSize Int
 * @return MutableMap<String, Any>
 */
fun MutableMap<String, Any>.loadMoreBaseParams(pageNum: Int, pageSize: Int = AppConfig.REQUEST_PAGE_SIZE): MutableMap<String, Any> {
    // This writes into the receiver itself, so the caller's map is changed and returned for
    // chaining. Any earlier pageNum or pageSize entries are overwritten.
    this["pageNum"] = pageNum
    this["pageSize"] = pageSize
    return this
}

/**
 * 将文件转为MultipartBody.Part类型数据
 * @receiver File
 * @return MultipartBody.Part
 */
fun File.toRequestFileBody(): MultipartBody.Part {
    return this.asRequestBody("multipart/form-data".toMediaTypeOrNull()).run {
        MultipartBody.Part.createFormData("file", this@toRequestFileBody.name, this)
    }
}

/**
 * This works like the overload above, except that the file name sent in the part comes from the
 * argument, not from the file on disk.
 */
fun File.toRequestFileBody(fileName: String): MultipartBody.Part {
    return this.asRequestBody("multipart/form-data".toMediaTypeOrNull()).run {
        MultipartBody.Part.createFormData("file", fileName, this)
    }
}

/**
 * 将文件转为RequestBody类型列表数据
 * @receiver List<File>
 * @return List<MultipartBody.Part>
 */
fun List<File>.toRequestFileBody(): MutableList<MultipartBody.Part> {
    val builder = mutableListOf<MultipartBody.Part>()
    this.forEach { file ->
        file.asRequestBody("multipart/form-data".toMediaTypeOrNull()).run {
            // Each file becomes its own part, and all parts share the field name "files". An empty
            // list gives an empty result.
            MultipartBody.Part.createFormData("files", file.name, this)
        }.let {
            builder.add(it)
        }
    }
    return builder
}
