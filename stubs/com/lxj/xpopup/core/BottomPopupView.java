// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Content docked to the bottom edge, full width. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
