// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** Content centred on screen, at most 80% of the screen wide unless a width is given. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }

    @Override
    protected int getMaxWidth() { return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f); }
}
