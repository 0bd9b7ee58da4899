// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.network

/** The envelope every API answer is parsed into; subclasses map it onto their JSON fields. */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T?

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
