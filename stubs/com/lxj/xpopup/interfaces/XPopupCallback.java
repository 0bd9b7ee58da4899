// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);
    void beforeShow(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void beforeDismiss(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
    boolean onBackPressed(BasePopupView popupView);
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
    void onClickOutside(BasePopupView popupView);
}
