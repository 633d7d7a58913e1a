package com.gardavio.fanjikeji.core.network;

/**
 * Envelope of a backend answer. Java, so Kotlin reads the getters as properties (isSuccess, responseData...).
 */
public abstract class BaseResponse<T> {
    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
