/*
 * Adds next, which collects the flow and passes each value as both arguments to bloc.
 */
@file:JvmName("UtilsKt")

package com.mimetra.coxmap.utils.down

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.next(bloc: suspend (T, T) -> Unit) {
    this.collect {
        bloc(it, it)
    }
}
