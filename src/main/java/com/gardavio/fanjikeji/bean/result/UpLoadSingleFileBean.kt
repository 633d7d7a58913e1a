/*
 * Carries an uploaded file's names and URL, and extends BaseNoRulesResponse so it can be handled
 * as that response type.
 */
package com.gardavio.fanjikeji.bean.result

import com.gardavio.fanjikeji.network.response.BaseNoRulesResponse

data class UpLoadSingleFileBean(
    val fileName: String,
    val newFileName: String,
    val url: String,
    val originalFilename: String
) : BaseNoRulesResponse()
