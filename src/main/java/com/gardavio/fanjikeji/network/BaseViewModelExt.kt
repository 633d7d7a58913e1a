package com.gardavio.fanjikeji.network

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.network.exception.AppException
import com.gardavio.fanjikeji.network.exception.ExceptionHandle
import com.gardavio.fanjikeji.network.response.ApiResponse
import com.gardavio.fanjikeji.network.response.ApiResponseList
import com.gardavio.fanjikeji.network.response.BaseNoRulesResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun getApiService(): ApiService = apiService

private fun defaultLoadingMessage(): String = StringUtils.getString(R.string.loading)

/**
 * Runs block off the main thread and hands its answer back on the main thread; the loading dialog shows meanwhile
 * when asked.
 */
private fun <R> BaseViewModel.call(
    block: suspend () -> R,
    isShowDialog: Boolean,
    loadingMessage: String,
    onResult: (R) -> Unit,
    onFailure: (AppException) -> Unit
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    runCatching { withContext(Dispatchers.IO) { block() } }
        .also { if (isShowDialog) loadingChange.dismissDialog.value = false }
        .onSuccess { runCatching { onResult(it) }.onFailure { e -> onFailure(ExceptionHandle.handleException(e)) } }
        .onFailure { onFailure(ExceptionHandle.handleException(it)) }
}

/**
 * Request whose outcome goes to a ResultState LiveData.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> ApiResponse<out T>,
    result: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = defaultLoadingMessage()
): Job = call(request, isShowDialog, loadingMessage, { @Suppress("UNCHECKED_CAST") result.paresResult(it as ApiResponse<T>) }, { result.paresException(it) })

/**
 * Request whose outcome goes to callbacks: success with the data, successNoData (else success with Unit) when the
 * answer holds none.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    request: suspend () -> ApiResponse<out T>,
    success: (T) -> Unit = {},
    successNoData: (() -> Unit)? = null,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = defaultLoadingMessage()
): Job = call(request, isShowDialog, loadingMessage, {
    if (!it.isSuccess) throw AppException(it.responseCode, it.responseMsg)
    it.responseData?.let(success) ?: successNoData?.invoke() ?: success(Unit as T)
}, error)

/**
 * Request of an answer that isn't in the code/msg/data envelope (login, upload).
 */
fun <T : BaseNoRulesResponse> BaseViewModel.requestNoRules(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    finish: () -> Unit = {}
): Job = call(block, false, "", {
    if (!it.isSuccess()) throw AppException(it.getResponseCode(), it.getResponseMsg())
    success(it)
    finish()
}, { error(it); finish() })

/**
 * Request of a list: success gets the rows and the total.
 */
fun <T> BaseViewModel.requestList(
    request: suspend () -> ApiResponseList<T>,
    success: (List<T>, Int) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = call(request, isShowDialog, defaultLoadingMessage(), {
    if (!it.isSuccess()) throw AppException(it.responseCode, it.responseMsg)
    success(it.responseData, it.getTotalSize())
}, error)

/**
 * Request of one page of a list: a refresh starts again at page 1, a load-more asks for the next page.
 */
fun <T> BaseViewModel.requestLoadList(
    request: suspend () -> ApiResponseList<T>,
    isRefresh: Boolean,
    listResult: MutableLiveData<ListDataUiState<T>>,
    onResult: (Int) -> Unit = {},
    isShowDialog: Boolean = false
): Job {
    pageNum = if (isRefresh) 1 else pageNum + 1
    return call(request, isShowDialog, defaultLoadingMessage(), {
        if (!it.isSuccess()) throw AppException(it.responseCode, it.responseMsg)
        val rows = it.responseData.toMutableList()
        onResult(it.getTotalSize())
        listResult.value = ListDataUiState(
            isSuccess = true, isRefresh = isRefresh, isEmpty = isRefresh && rows.isEmpty(),
            total = it.getTotalSize(), listData = rows
        )
    }, {
        if (!isRefresh) pageNum--
        listResult.value = ListDataUiState(isSuccess = false, msg = it.errorMsg, isRefresh = isRefresh)
    })
}

/**
 * Runs block on dispatcher, then onDone on the main thread.
 */
fun BaseViewModel.launch(dispatcher: CoroutineDispatcher, block: suspend () -> Unit, onDone: () -> Unit = {}): Job =
    viewModelScope.launch {
        withContext(dispatcher) { block() }
        onDone()
    }

/**
 * Hands a ResultState to the screen's callbacks and closes the loading dialog.
 */
fun <T> AppCompatActivity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit = {},
    onError: (AppException) -> Unit = {},
    onSuccessNoData: (() -> Unit)? = null,
    onCompletion: () -> Unit = {}
) = dispatchState(resultState, onSuccess, onError, onSuccessNoData, onCompletion)

fun <T> Fragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit = {},
    onError: (AppException) -> Unit = {},
    onSuccessNoData: (() -> Unit)? = null,
    onCompletion: () -> Unit = {}
) = dispatchState(resultState, onSuccess, onError, onSuccessNoData, onCompletion)

@Suppress("UNCHECKED_CAST")
private fun <T> dispatchState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit,
    onSuccessNoData: (() -> Unit)?,
    onCompletion: () -> Unit
) {
    dismissLoadingExt()
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        // Unit, not null: the screens' onSuccess lambdas for answers without data take a non-null parameter
        is ResultState.SuccessNoResult -> onSuccessNoData?.invoke() ?: onSuccess(Unit as T)
        is ResultState.Error -> onError(resultState.error)
    }
    onCompletion()
}
