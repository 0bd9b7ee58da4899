// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    /** Collects the options into a PopupInfo and hands it to the popup it builds or wraps. */
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder hasShadowBg(Boolean value) { info.hasShadowBg = value; return this; }
        public Builder autoDismiss(Boolean value) { info.autoDismiss = value; return this; }
        public Builder autoOpenSoftInput(Boolean value) { info.autoOpenSoftInput = value; return this; }
        public Builder autoFocusEditText(boolean value) { info.autoFocusEditText = value; return this; }
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        /**
         * enableDrag is only stored; no popup in this stub reads it, so a popup can't be dragged
         * closed, unlike XPopup.
         */
        public Builder enableDrag(boolean value) { info.enableDrag = value; return this; }
        public Builder moveUpToKeyboard(Boolean value) { info.moveUpToKeyboard = value; return this; }
        public Builder isViewMode(boolean value) { info.isViewMode = value; return this; }
        public Builder dismissOnTouchOutside(Boolean value) { info.isDismissOnTouchOutside = value; return this; }
        public Builder dismissOnBackPressed(Boolean value) { info.isDismissOnBackPressed = value; return this; }
        public Builder isLightStatusBar(boolean value) { info.isLightStatusBar = value; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder atView(View view) { info.atView = view; return this; }
        public Builder offsetX(int value) { info.offsetX = value; return this; }
        public Builder offsetY(int value) { info.offsetY = value; return this; }
        public Builder maxHeight(int value) { info.maxHeight = value; return this; }
        public Builder borderRadius(int radius) { info.borderRadius = radius; return this; }
        /**
         * No popup in this stub animates, so this value has no effect, unlike XPopup, which uses
         * it as the length of the show and dismiss animations.
         */
        public Builder animationDuration(int value) { info.animationDuration = value; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView popupView = new BottomListPopupView(context, title, data, listener);
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
