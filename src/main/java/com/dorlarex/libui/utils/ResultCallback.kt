/*
 * Reports a request's start, its possibly null list result, or an error message.
 */
package com.dorlarex.libui.utils

/**
 * 异步请求结果回调
 */
interface ResultCallback<T> {
    fun onStart()

    fun onResult(results: List<T>?)

    fun onError(message: String?)
}
