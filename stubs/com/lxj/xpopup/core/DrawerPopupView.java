// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import com.lxj.xpopup.enums.PopupPosition;

/** Content docked to the left edge (or the right one with PopupPosition.Right), full height. */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams contentLayoutParams() {
        int gravity = position(PopupPosition.Left) == PopupPosition.Right ? Gravity.END : Gravity.START;
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity);
    }
}
