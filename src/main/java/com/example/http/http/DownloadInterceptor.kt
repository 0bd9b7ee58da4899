/*
 * Intercepts each download call, asking for a byte range when the listener is resuming, and wraps
 * the response body so that reads report progress.
 */
package com.example.http.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 下载拦截器
 * 开启断点续传直接添加RANGE
 */
class DownloadInterceptor(private val listener: DownloadListener):Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response:Response = if(listener.isResume){
            val builder = chain.request().newBuilder()
            Log.d("DownloadInterceptor","bytes=${listener.filePointer}-${listener.fileTotalSize}")
            // For example, filePointer 500 and fileTotalSize 1000 give the header value
            // "bytes=500-1000".
            builder.addHeader("RANGE", "bytes=${listener.filePointer}-${listener.fileTotalSize}")
            chain.proceed(builder.build())
        }else{
            chain.proceed(chain.request())
        }
        // The body is force-unwrapped, so a response without a body throws here.
        return response.newBuilder().body(HttpResponseBody(response.body!!,listener)).build()
    }
}
