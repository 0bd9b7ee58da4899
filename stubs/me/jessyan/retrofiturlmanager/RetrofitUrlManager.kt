// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served by Maven Central): only the members this app calls.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Once a global domain is set, every request of a client passed to [with] goes to that domain's
 * scheme, host and port (path and query kept). URLs marked by [setUrlNotChange] are left alone.
 */
class RetrofitUrlManager private constructor() {
    companion object {
        private const val IGNORE = "url_ignore"
        private val instance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = instance
    }

    @Volatile
    private var globalDomain: HttpUrl? = null

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val domain = globalDomain
        val url = request.url
        val target = when {
            url.fragment == IGNORE -> url.newBuilder().fragment(null).build()
            domain == null -> url
            else -> url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build()
        }
        chain.proceed(if (target == url) request else request.newBuilder().url(target).build())
    }

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    fun setGlobalDomain(url: String) {
        globalDomain = url.toHttpUrl()
    }

    /** Marks [url] so the global domain does not replace its host. */
    fun setUrlNotChange(url: String): String = "$url#$IGNORE"
}
