// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Logs each request (method, url, body) and its response code and duration. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body?.let { b ->
            if (b.contentType()?.type == "multipart") "(multipart)" else Buffer().also { b.writeTo(it) }.readUtf8()
        }
        Log.d(TAG, "--> ${request.method} ${request.url} ${body ?: ""}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
