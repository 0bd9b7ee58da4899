// Stand-in for PersistentCookieJar's SetCookieCache (not served by Maven Central): only the members this app calls.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/** In-memory cookies; a new cookie replaces one with the same name, domain and path. */
class SetCookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(list: Collection<Cookie>) = list.forEach { cookies[key(it)] = it }

    fun removeAll(list: Collection<Cookie>) = list.forEach { cookies.remove(key(it)) }

    fun all(): List<Cookie> = cookies.values.toList()

    private fun key(c: Cookie) = "${c.secure}|${c.domain}|${c.path}|${c.name}"
}
