/*
 * Serializable data holder for a web page's url, title, bar types, back behaviour and optional
 * right-side text and event.
 */
package com.lanlelio.standardmall.routerlib.entity

import java.io.Serializable

/**
 * url, rightText and rightEvent alone may be null.
 */
data class WebParameter(var url:String?=null
                        , var title:String = ""
                        , var toolbarType:Int = 0
                        , var statusBarType:Int = 0
                        , var isCanBack:Boolean = true
                        , var rightText: String?=null
						, var rightEvent: String?=null
                        ,var orderNO:String="") :Serializable
