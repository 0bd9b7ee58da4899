// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options an XPopup.Builder collects for one popup. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public boolean isViewMode = false;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isLightStatusBar = false;
    public PopupPosition popupPosition = null;
    public View atView = null;
    public int offsetX, offsetY, maxHeight, borderRadius, animationDuration = 300;
    public XPopupCallback xPopupCallback;
}
