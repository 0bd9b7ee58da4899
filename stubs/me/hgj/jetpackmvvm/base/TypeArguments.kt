// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/**
 * Walks up from [clazz] and returns the first generic type argument of a superclass that is a
 * subtype of [target] (the view model or binding class named by a screen's declaration).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgumentOf(clazz: Class<*>, target: Class<T>): Class<T> {
    var c: Class<*>? = clazz
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && target.isAssignableFrom(arg)) return arg as Class<T>
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("${clazz.name} names no ${target.simpleName} type argument")
}
