package com.lanlelio.standardmall.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.lanlelio.standardmall.network.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import org.json.JSONException
import java.io.IOException
import java.net.SocketTimeoutException

// Page status codes posted to BaseViewModel.pageStatusCode.
private const val PAGE_LOADING = 7000
private const val PAGE_ERROR = 7002
private const val PAGE_NETWORK_ERROR = 7004
private const val PAGE_SUCCESS = 8000

/**
 * Runs block in viewModelScope. A response whose isSucces() is true hands its data to success;
 * one that is not becomes AppException(code, msg) for error, as does any exception thrown by
 * block or by success. isShowDialog drives showLoading; pageStatusCode follows the request.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    startRequest(isShowDialog)
    val failure = try {
        val response = block()
        endRequest(isShowDialog)
        try {
            @Suppress("UNCHECKED_CAST")
            if (response.isSucces()) success(response.getResponseData() as T)
            else throw AppException(response.getResponseCode(), response.getResponseMsg())
            pageStatusCode.value = PAGE_SUCCESS
            null
        } catch (e: Throwable) {
            if (e !is AppException) e.printStackTrace()
            toAppException(e)
        }
    } catch (e: Throwable) {
        endRequest(isShowDialog)
        toAppException(e)
    }
    failure?.let {
        pageStatusCode.value = if (it.throwable is IOException) PAGE_NETWORK_ERROR else PAGE_ERROR
        error(it)
    }
}

/**
 * Runs block in viewModelScope and posts Loading (when isShowDialog), then Success with the data
 * or Error with the AppException, to resultState.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    startRequest(isShowDialog)
    if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
    val state: ResultState<T> = try {
        val response = block()
        @Suppress("UNCHECKED_CAST")
        if (response.isSucces()) ResultState.onAppSuccess(response.getResponseData() as T)
        else ResultState.onAppError(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: Throwable) {
        ResultState.onAppError(toAppException(e))
    }
    endRequest(isShowDialog)
    pageStatusCode.value = when {
        state !is ResultState.Error -> PAGE_SUCCESS
        state.error.throwable is IOException -> PAGE_NETWORK_ERROR
        else -> PAGE_ERROR
    }
    resultState.value = state
}

/**
 * Runs block on the IO dispatcher, then success with its result on the main thread; a throw goes
 * to error.
 */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = viewModelScope.launch {
    val result = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: Throwable) {
        error(e)
        return@launch
    }
    success(result)
}

private fun BaseViewModel.startRequest(isShowDialog: Boolean) {
    pageStatusCode.value = PAGE_LOADING
    if (isShowDialog) showLoading.value = true
}

private fun BaseViewModel.endRequest(isShowDialog: Boolean) {
    if (isShowDialog) showLoading.value = false
}

/** Maps a failure to an AppException with a message fit for a toast; cancellation is rethrown. */
private fun toAppException(e: Throwable): AppException = when (e) {
    is CancellationException -> throw e
    is AppException -> e
    is JsonParseException, is JSONException ->
        AppException(1001, "解析错误，请稍后再试", e.message, e)
    is SocketTimeoutException -> AppException(1006, "网络连接超时，请稍后重试", e.message, e)
    is IOException -> AppException(1002, "网络连接错误，请稍后重试", e.message, e)
    else -> AppException(1000, "请求失败，请稍后再试", e.message, e)
}
