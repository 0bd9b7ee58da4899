/*
 * Status and description of a response that carries no data.
 */
package com.zenderex.arch.net

data class BaseResponse(var status: Int, var statusDesc: String)
