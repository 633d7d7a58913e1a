/*
 * Holds the state behind a review submission screen: four fixed header rows, the document types a
 * file picker may accept, a list of picked files, and two network calls. requestTemplateData loads
 * template items for the current vid and posts them to templateDataResult, showing any error as a
 * short toast. submitData turns a map built by the caller into a request body and reports the
 * outcome through submitResult. Set vid before calling requestTemplateData, because the map it
 * sends takes the value at call time.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.bean.result.ReviewTemplateBean
import com.gardavio.fanjikeji.bean.ui.FileListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestList
import com.gardavio.fanjikeji.network.toRequestBody

class SubmitReviewVm : BaseViewModel() {

    var vid = 0

    var rid = 0

    /**
     * Fixed header rows, each with a Chinese and an English label and hint; the date row differs
     * from the three text rows only in its first argument.
     */
    val headData = arrayListOf(
        ReviewTemplateBean(0, "客户名称", "Customer Name", "请输入客户名称", "Enter customer name", 1),
        ReviewTemplateBean(3, "调试日期", "Debug Date", "请选择调试日期", "Pick debug date", 1),
        ReviewTemplateBean(0, "天气", "Weather", "请输入天气状况", "Enter weather condition", 1),
        ReviewTemplateBean(0, "环境温度", "Env. Temp.", "请输入环境温度", "Enter env. temperature", 1),
    )

    /**
     * Several CSV types are listed because different file sources label the same CSV file with
     * different MIME types.
     */
    val mimeTypes = arrayOf(
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
        "application/msword", // .doc
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
        "text/csv", // .csv
        "application/csv",
        "application/x-csv",
        "text/comma-separated-values",
        "text/x-comma-separated-values",
        "text/tab-separated-values",
        "text/plain", // .txt
        "application/pdf"
    )

    /**
     * Filled and read by callers; neither request in this class sends it.
     */
    val fileListData = arrayListOf<FileListBean>()

    val templateDataResult = MutableLiveData<List<ReviewTemplateBean>>()

    fun requestTemplateData() {
        val params = mutableMapOf<String, Any>("vid" to vid)
        // A request error never reaches templateDataResult; it only shows a toast, so observers
        // get no failure signal.
        requestList(
            request = {
                apiService.reviewTemplate(params)
            },
            success = { data, _ ->
                templateDataResult.postValue(data)
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true,
        )
    }

    val submitResult = MutableLiveData<ResultState<Any>>()

    /**
     * The map is sent as given, so the caller must include every field the server expects,
     * including any ids.
     */
    fun submitData(params: Map<String, Any>) {
        request(
            request = {
                apiService.submitReviewTemplate(params.toRequestBody())
            },
            result = submitResult,
            isShowDialog = true
        )
    }
}
