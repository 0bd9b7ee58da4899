/*
 * Exception that carries an optional numeric code besides its message.
 */
package com.example.http.http

class ApiException(val code:Int?, private val msg:String):Exception(msg)
