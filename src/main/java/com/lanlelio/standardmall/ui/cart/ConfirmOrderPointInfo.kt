/*
 * Pairs a total points figure with the points used, both kept as strings.
 */
package com.lanlelio.standardmall.ui.cart

data class ConfirmOrderPointInfo(val totalPoints: String, val usePoints: String)
