/*
 * Callback that receives the index of the tapped tab, before any bound pager is moved to it.
 */
package com.zenderex.ui.utils

interface OnTabClickListener {
    fun onTabClick(position:Int)
}
