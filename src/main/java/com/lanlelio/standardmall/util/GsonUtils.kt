package com.lanlelio.standardmall.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/**
 * Gson helpers for beans, lists and request maps.
 */
object GsonUtils {

    private val gson: Gson = GsonBuilder()
        // Whole numbers stay Long, so an Int field is not sent back as "1.0".
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .create()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> toBean(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> toList(json: String?, clazz: Class<T>): MutableList<T> {
        val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
        return gson.fromJson<ArrayList<T>>(json, type) ?: ArrayList()
    }

    /** The object's fields as a map; null fields are left out. */
    @JvmStatic
    fun tomap(any: Any): HashMap<String, Any> {
        val type = object : TypeToken<HashMap<String, Any>>() {}.type
        return gson.fromJson(gson.toJson(any), type) ?: HashMap()
    }
}
