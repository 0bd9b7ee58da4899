/*
 * OkHttp interceptor that tags each request it sees with a device header before passing it on.
 */
package com.zenderex.arch.net

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val build = chain.request().newBuilder()
        build.addHeader("device", "Android").build()
        return chain.proceed(build.build())
    }
}
