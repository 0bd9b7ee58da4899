/*
 * Wraps one router string; equality and hashing depend only on it.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class WithdrawEnter(val router : String)
