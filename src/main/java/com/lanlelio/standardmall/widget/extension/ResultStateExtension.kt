package com.lanlelio.standardmall.widget.extension

import com.lanlelio.standardmall.network.ResultState
import me.hgj.jetpackmvvm.network.AppException

/**
 * The same as [ResultState.loadSuccess], with the state passed as the first argument.
 */
fun <T> loadSuccess(state: ResultState<T>, callback: (data: T) -> Unit) = state.loadSuccess(callback)

/**
 * The same as [ResultState.loadError], with the state passed as the first argument.
 */
fun <T> loadError(state: ResultState<T>, callback: (error: AppException) -> Unit) = state.loadError(callback)
