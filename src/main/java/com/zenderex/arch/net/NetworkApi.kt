/*
 * Sets up the shared OkHttp and Retrofit configuration: a lazily created singleton adds a 10 MB
 * disk cache, persisted cookies, header, logging and response-checking interceptors plus any
 * caller-supplied ones, and a Gson converter. The response interceptor reads each body without
 * consuming it and parses it as BaseResponse. When the status differs from
 * NetConfigManager.successCode, it reports the status to requestErrorCallback. The extra
 * interceptor list is read only inside setHttpClientBuilder, so it must be supplied before the
 * client is built.
 */
package com.zenderex.arch.net

import android.text.TextUtils
import android.util.Log

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.File
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi :BaseNetworkApi(){
    private var mInterceptors: List<Interceptor>? = null
    /**
     * Read on every response, so it can be set or replaced after the client exists; when null, a
     * non-success status is silently ignored.
     */
    var requestErrorCallback:RequestErrorCallback? = null

    companion object{
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    // Services keep their placeholder hosts; every request is sent to baseUrl through RetrofitUrlManager.
    fun createRetrofitBuilder(baseUrl: String) {
        // An empty baseUrl leaves the current global domain unchanged.
        if (baseUrl.isNotEmpty()) RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl)
    }

    fun addInterceptors(interceptors:List<Interceptor>){
        mInterceptors = interceptors
    }
    // 打印response
    private val responseInterceptor = object :Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            var charset = StandardCharsets.UTF_8
            val response = chain.proceed(chain.request())
            val responseBody = response.body
            responseBody?.let {
                val source = it.source()
                // Buffers the whole body so it can be read here; reading a clone of the buffer
                // leaves the original bytes for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                responseBody.contentType()?.let {
                    try {
                        // Falls back to UTF-8 when the content type names no charset; an
                        // unsupported one is printed and UTF-8 kept.
                        charset = it.charset(charset)
                    }catch (e:UnsupportedCharsetException){
                        e.printStackTrace()
                    }
                }
                val clone = buffer.clone()
                val bodyString = clone.readString(charset!!)
                Log.d("NET-RESULT",bodyString)
                try {
                    if(!TextUtils.isEmpty(bodyString)) {
                        val result = Gson().fromJson(bodyString,BaseResponse::class.java)
                        // Any parse failure, such as a non-JSON body, is caught below and only
                        // logged; the response is returned unchanged either way.
                        if(result.status != NetConfigManager.successCode) {
                            requestErrorCallback?.let {
                                it.onError(result.status,if(TextUtils.isEmpty(result.statusDesc)) "" else result.statusDesc)
                            }
                        }
                    }
                }catch (e:Exception){
                    Log.e("NET-RESULT",  e.localizedMessage)
                }
            }
            return response
        }

    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.cache(Cache(File(appContext.cacheDir,"cxk_cache"),10 * 1024 * 1024))
        // 持久化Cookie
        builder.cookieJar(cookieJar)
        // 添加公共参数拦截器
        builder.addInterceptor(MyHeadInterceptor())
        // 添加日志拦截器
        builder.addInterceptor(LogInterceptor())
        // Interceptors run in the order added, so this one sees responses after the custom
        // interceptors added below have handled them.
        builder.addInterceptor(responseInterceptor)
        // 添加自定义拦截器
        if(mInterceptors != null && mInterceptors!!.isNotEmpty()){
            var size = mInterceptors!!.size
            for(i in 0 until size){
                builder.addInterceptor(mInterceptors!![i])
            }
        }
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        return RetrofitUrlManager.getInstance().with(builder)
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }


    //管理Cookie
    private val cookieJar: PersistentCookieJar by lazy {
        // Cookies are held in memory and persisted to SharedPreferences, so they survive app
        // restarts.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }
}
