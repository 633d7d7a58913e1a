/*
 * Turns request outcomes into ResultState values posted to LiveData. A successful ApiResponse
 * becomes Success, or SuccessNoResult when its data is null. A failed response or a thrown
 * exception becomes Error, carrying an AppException. Because postValue is used, these can run on
 * background threads, and observers see only the latest value if several are posted before
 * delivery.
 */
package com.gardavio.fanjikeji.network

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.network.exception.AppException
import com.gardavio.fanjikeji.network.exception.ExceptionHandle
import com.gardavio.fanjikeji.network.response.ApiResponse

/**
 * 处理请求成功返回的ApiResponse请求结果类
 * @receiver MutableLiveData<ResultState<T>>
 * @param result ApiResponse<T>
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: ApiResponse<T>) {
    this.postValue(
        if (result.isSuccess){
            // Null responseData on a success maps to SuccessNoResult, never to Success(null).
            result.responseData?.run { ResultState.onAppSuccess(this) } ?: ResultState.onAppSuccessNoResult()
        } else {
            ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
        }
    )
}

/**
 * 处理请求失败返回的ExceptionHandle请求结果类
 * @receiver MutableLiveData<ResultState<T>>
 * @param e Throwable
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.postValue(ResultState.onAppError(ExceptionHandle.handleException(e)))
}

/**
 * State of a request as the screens observe it.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppSuccessNoResult(): ResultState<T> = SuccessNoResult
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * This is typed as Nothing so that, with the out variance, one shared object fits every
     * ResultState<T>.
     */
    object SuccessNoResult : ResultState<Nothing>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
