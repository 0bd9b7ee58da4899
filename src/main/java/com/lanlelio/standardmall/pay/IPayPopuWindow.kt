/*
 * Entry point for popup-driven payment steps; pay() shows the popup.
 */
package com.lanlelio.standardmall.pay

interface IPayPopuWindow {

    fun pay()
}
