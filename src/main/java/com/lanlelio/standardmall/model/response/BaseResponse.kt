/*
 * Holds a response's integer status code and its description, both mutable.
 */
package com.lanlelio.standardmall.model.response

data class BaseResponse(var status: Int, var statusDesc: String)
