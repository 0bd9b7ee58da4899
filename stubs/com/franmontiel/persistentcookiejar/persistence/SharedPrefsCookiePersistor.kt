// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served by Maven Central): only the members this app calls.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Stores each cookie as its origin URL and Set-Cookie text in the "CookiePersistence" preferences. */
class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { v ->
        val (url, text) = (v as String).split("\n", limit = 2)
        Cookie.parse(url.toHttpUrl(), text)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach {
            val url = (if (it.secure) "https://" else "http://") + it.domain + it.path
            editor.putString(key(it), url + "\n" + it.toString())
        }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    private fun key(c: Cookie) = (if (c.secure) "https" else "http") + "://" + c.domain + c.path + "|" + c.name
}
