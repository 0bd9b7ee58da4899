/*
 * Wraps a download call in a cold Flow that, once collected, waits 500 ms, stores and notifies the
 * listener, then emits the response body.
 */
package com.mimetra.coxmap.utils.down

import android.util.Log
import com.example.http.http.DownloadListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

object Utils {
    fun download(
        url: String,
        listener: DownloadListener,
    ): Flow<ResponseBody> = flow {
        delay(500)
        hListener = listener
        Log.d("********", "HListener = ${hListener}")
        listener.onStartDownload()
        emit(hApi.download(url))

    }
}
