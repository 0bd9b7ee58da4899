/*
 * Server envelope whose success test compares status with the success code persisted through
 * NetConfigManager, defaulting to 0 when unset.
 */
package com.zenderex.arch.net

data class ApiResponse<T>(
    val status: Int,
    val statusDesc: String,
    var data: T? = null,
) : me.hgj.jetpackmvvm.network.BaseResponse<T>() {
    override fun isSucces(): Boolean = status == NetConfigManager.INSTANCE.getSuccessCode()

    override fun getResponseCode(): Int = status

    override fun getResponseMsg(): String = statusDesc

    override fun getResponseData(): T? = data
}
