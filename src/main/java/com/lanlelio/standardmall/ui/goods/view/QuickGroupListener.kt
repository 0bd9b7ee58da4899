/*
 * Callbacks for joining a group at a list position and viewing more.
 */
package com.lanlelio.standardmall.ui.goods.view

interface QuickGroupListener {
    fun joinGroup(position: Int)
    fun onLookMore()
}
