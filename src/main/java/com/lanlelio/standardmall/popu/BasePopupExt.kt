/*
 * Builds and shows XPopup dialogs around any BasePopupView through two extension functions. One
 * shows a free-standing popup with a height cap and drag and keyboard options; the other anchors
 * the popup to a given view on a chosen side. Both create a fresh XPopup.Builder from the popup's
 * own context, turn off auto-dismiss and automatic keyboard focus, wrap the optional lambdas in an
 * XPopupCallback, then attach the receiver with asCustom and show it. The receiver's context must
 * be an Activity, or the cast throws ClassCastException before anything is shown. Each returns the
 * shown popup so the caller can keep it and later call dismiss().
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.zenderex.utilscode.ScreenSizeUtils
import me.hgj.jetpackmvvm.ext.view.dp2px

/**
 * 显示弹窗
 *
 * @param moveUpToKeyboard 是否跟随输入法上涌
 * @param enableDrag 是否开启拖拽
 * @param isDestroyOnDismiss 是否在关闭后销毁，对于有网络请求的view，建议开启
 * @param isViewMode 是否是View模式，Dialog、Drawer当child是RecyclerView/ListView时建议开启
 * @param onShow 显示回调
 * @param onDismiss 关闭回调
 * @param beforeDismiss 销毁前回调
 */
fun BasePopupView.showPopupWindow(
    moveUpToKeyboard: Boolean = true,
    enableDrag: Boolean = false,
    isDestroyOnDismiss: Boolean = false,
    isViewMode: Boolean = false,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    beforeDismiss: (() -> Unit)? = null,
): BasePopupView {
    // Caps the height at the screen height minus 96dp: on a 2400px screen at density 3, 96dp is
    // 288px, so the popup is at most 2112px tall. Raising above the keyboard and dragging follow
    // the arguments, and the popup never focuses an edit text or opens the keyboard by itself.
    return XPopup.Builder(context as Activity)
        .autoDismiss(false)
        .hasShadowBg(true)
        .isDestroyOnDismiss(isDestroyOnDismiss)
        .autoFocusEditText(false)
        .autoOpenSoftInput(false)
        .isViewMode(isViewMode)
        .enableDrag(enableDrag)
        .moveUpToKeyboard(moveUpToKeyboard)
        .maxHeight(ScreenSizeUtils.getScreenHeight(context) - dp2px(96f))
        .setPopupCallback(
            object : XPopupCallback {
                // Only onShow, onDismiss and beforeDismiss forward to the caller's lambdas; a null
                // lambda turns that event into a no-op.
                override fun onShow(popupView: BasePopupView?) {
                    onShow?.invoke()
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    onDismiss?.invoke()
                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    beforeDismiss?.invoke()
                }

                // Returning true reports the back key as handled by this callback, so pressing
                // back does not close the popup.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

                override fun onCreated(popupView: BasePopupView?) {

                }
            }
        )
        .asCustom(this)
        .show()
}

/**
 * 显示弹窗
 *
 * @param view 挂载的控件
 * @param position 弹窗位置 BOTTOM TOP LEFT RIGHT
 * @param hasShadowBg 是否有点击背景
 * @param animationDurationTime 动画时长
 * @param offsetX：整个Popup的x方向偏移量。
 * @param onShow 显示回调
 * @param onDismiss 关闭回调
 */
fun BasePopupView.showPopupWindowAtView(
    view: View,
    position: PopupPosition,
    hasShadowBg: Boolean = true,
    offsetX: Int = 0,
    animationDurationTime: Int = 200,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): BasePopupView {
    // Places the popup on the given side of view, shifted horizontally by offsetX pixels, with
    // animationDurationTime (200 by default) as the animation length; only onShow and onDismiss
    // reach the caller here, and no beforeDismiss hook is offered.
    return XPopup.Builder(context as Activity)
        .autoDismiss(false)
        .popupPosition(position)
        .hasShadowBg(hasShadowBg)
        .autoFocusEditText(false)
        .autoOpenSoftInput(false)
        .offsetX(offsetX)
        .setPopupCallback(
            object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                    onShow?.invoke()
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    onDismiss?.invoke()
                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                // As in showPopupWindow, the back key is consumed here instead of closing the
                // popup.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

                override fun onCreated(popupView: BasePopupView?) {

                }
            }
        )
        .animationDuration(animationDurationTime)
        .atView(view)
        .asCustom(this)
        .show()
}
