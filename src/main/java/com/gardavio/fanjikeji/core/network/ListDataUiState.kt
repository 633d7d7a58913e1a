package com.gardavio.fanjikeji.core.network

/**
 * Request result for refresh or loadMore
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val msg: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val total:Int=0,
    val listData:MutableList<T> = mutableListOf()
)
