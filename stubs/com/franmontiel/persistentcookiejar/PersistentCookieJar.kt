// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served by Maven Central): only the members this app calls.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** Keeps every cookie in memory and the persistent ones in SharedPreferences across restarts. */
class PersistentCookieJar(private val cache: SetCookieCache, private val persistor: SharedPrefsCookiePersistor) : CookieJar {
    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.all().filter { it.expiresAt < now }
        cache.removeAll(expired)
        persistor.removeAll(expired)
        return cache.all().filter { it.matches(url) }
    }
}
