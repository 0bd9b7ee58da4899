/*
 * Holds a sign, a server IP and a key as strings, each empty by default.
 */
package com.lanlelio.standardmall.ui.splash

data class BestServiceBean(
    var sign:String = "",
    var serverIP:String = "",
    var key:String = ""
)
