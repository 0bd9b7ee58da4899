/*
 * Receives a non-success response status and its description, or an empty string.
 */
package com.zenderex.arch.net

interface RequestErrorCallback {
    fun onError(code:Int,msg:String)
}
