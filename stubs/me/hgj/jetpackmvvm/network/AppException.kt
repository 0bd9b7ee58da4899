// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.network

/** A failed request: a server error code and message, or a local failure with its cause. */
class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = "",
    var throwable: Throwable? = null
) : Exception(error, throwable) {
    var errorMsg: String = error ?: ""
}
