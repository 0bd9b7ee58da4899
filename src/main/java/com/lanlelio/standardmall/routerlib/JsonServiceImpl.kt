/*
 * Gson-backed object serialization for ARouter, registered at /service/json. One Gson instance
 * serves every call, and init does nothing.
 */
package com.lanlelio.standardmall.routerlib

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter 的对象序列化服务（withObject 传参与 @Autowired 注入对象字段时使用），基于 Gson
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {

    private val gson = Gson()

    override fun init(context: Context?) {}

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    /**
     * Takes a Type rather than a Class, so generic targets such as a List of beans keep their
     * element type.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
