// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services on one shared OkHttpClient; subclasses configure the client and the
 * Retrofit builder.
 */
abstract class BaseNetworkApi {

    /** Built once, on the first getApi call. */
    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
