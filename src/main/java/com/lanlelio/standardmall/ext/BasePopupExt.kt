/*
 * Shows an already-built popup view through an XPopup builder and returns that same view once
 * show() is called. Both functions take the builder's Activity from the popup's own context. They
 * turn off auto-dismiss, the auto-focused input and the auto-opened keyboard, and add a shadow
 * background. The first function adds keyboard and drag options, while the second anchors the
 * popup to a given view at a position. Each passes an XPopupCallback that forwards only some
 * events to the caller's optional lambdas and handles back presses itself.
 */
package com.lanlelio.standardmall.ext

import android.app.Activity
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * @param moveUpToKeyboard 是否移动到软键盘上面,默认为true
 * @param enableDrag 是否可以拖动,默认为false
 */
fun BasePopupView.showPopupWindow(
    moveUpToKeyboard: Boolean = true,
    enableDrag: Boolean = false,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    beforeDismiss: (() -> Unit)? = null,
): BasePopupView {
    // The cast throws ClassCastException if the popup was created with a context that is not an
    // Activity, such as the application context.
    return XPopup.Builder(context as Activity)
        .autoDismiss(false)
        .hasShadowBg(true) //是否需要阴影背景
        .autoFocusEditText(false) //输入框不自动获取焦点
        .autoOpenSoftInput(false) //是否自动弹出软键盘
        .enableDrag(enableDrag)
        .moveUpToKeyboard(moveUpToKeyboard)
        .setPopupCallback(object : XPopupCallback {
            // A null lambda makes this a no-op, so callers pass only the events they care about.
            override fun onShow(popupView: BasePopupView?) {
                onShow?.invoke()
            }

            override fun onDismiss(popupView: BasePopupView?) {
                onDismiss?.invoke()
            }

            override fun beforeDismiss(popupView: BasePopupView?) {
                beforeDismiss?.invoke()
            }


            // The remaining callbacks are empty, so only show, dismiss and beforeDismiss reach the
            // caller.
            override fun beforeShow(popupView: BasePopupView?) {
            }

            override fun onCreated(popupView: BasePopupView?) {
            }

            // Returning true marks the back press as handled, so XPopup does not dismiss the popup
            // on back.
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                return true
            }

            override fun onKeyBoardStateChanged(
                popupView: BasePopupView?, height: Int
            ) {

            }

            override fun onClickOutside(popupView: BasePopupView?) {
            }

            override fun onDrag(
                popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean
            ) {
            }
        })
        .asCustom(this).show()
}

/**
 * Uses the same setup but anchors the popup to view at the given position. Drag and keyboard
 * movement are not set, so the builder defaults apply, and no beforeDismiss hook is offered.
 */
fun BasePopupView.showPopupWindowAtView(
    view: View,
    position: PopupPosition,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
): BasePopupView {
    return XPopup.Builder(context as Activity)
        .autoDismiss(false)
        .popupPosition(position)
        .hasShadowBg(true) //是否需要阴影背景
        .autoFocusEditText(false)//输入框不自动获取焦点
        .autoOpenSoftInput(false)//是否自动弹出软键盘
        .atView(view)
        .setPopupCallback(object : XPopupCallback {
            override fun onShow(popupView: BasePopupView?) {
                onShow?.invoke()
            }

            override fun onDismiss(popupView: BasePopupView?) {
                onDismiss?.invoke()
            }

            override fun beforeDismiss(popupView: BasePopupView?) {
            }

            override fun beforeShow(popupView: BasePopupView?) {}

            override fun onCreated(popupView: BasePopupView?) {
            }

            // As in showPopupWindow, the back key does not close this popup.
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                return true
            }

            override fun onKeyBoardStateChanged(
                popupView: BasePopupView?, height: Int
            ) {

            }

            override fun onClickOutside(popupView: BasePopupView?) {
            }

            override fun onDrag(
                popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean
            ) {
            }
        })
        .asCustom(this).show()
}
