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
