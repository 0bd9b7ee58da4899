package com.mimetra.coxmap.utils.down

import com.example.http.http.DownloadInterceptor
import com.example.http.http.DownloadListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Listener of the download in progress; Utils.download sets it before each request, and the
 * client below reports that request's progress to it.
 */
var hListener: DownloadListener? = null

/**
 * Download service. HttpApi.download takes absolute URLs, so the base URL is only a placeholder
 * Retrofit requires. Each request goes through a DownloadInterceptor for the current hListener,
 * which adds the resume range and wraps the body to report progress.
 */
val hApi: HttpApi by lazy {
    val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain ->
            val listener = hListener
            if (listener == null) chain.proceed(chain.request()) else DownloadInterceptor(listener).intercept(chain)
        })
        .build()
    Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(client)
        .build()
        .create(HttpApi::class.java)
}
