/*
 * Publishes a community article. publishArticle packs the title, content, file list, current app
 * language and the category ids in cidArray into one request body, and the request result is
 * posted to publishArticleResult. Callers fill cidArray before calling, because it is read at call
 * time.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

class CommunityPublishVm : CommunityVm() {

    /**
     * Category ids to attach to the next article, sent as the cids array.
     */
    val cidArray: MutableList<String> = mutableListOf()

    val publishArticleResult = MutableLiveData<ResultState<Any?>>()

    fun publishArticle(articleTitle: String, articleContent: String, articleFiles: List<String>) {
        val params = mutableMapOf<String, Any>()
        params["articleTitle"] = articleTitle
        params["articleContent"] = articleContent
        // Lists are turned into arrays before the map becomes a request body.
        params["articleFiles"] = articleFiles.toTypedArray()
        params["langType"] = SwitchLanguageUtil.languageType()
        params["cids"] = cidArray.toTypedArray()
        request(
            { apiService.addArticle(params.toRequestBody()) },
            publishArticleResult,
            true,
            StringUtils.getString(R.string.publishing)
        )
    }

}
