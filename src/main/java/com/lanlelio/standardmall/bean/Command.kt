/*
 * Pairs a router string with a commandType that may be null.
 */
package com.lanlelio.standardmall.bean

data class Command(val router: String, val commandType: Int?)
