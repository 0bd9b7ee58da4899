// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

/** Content filling the whole screen. */
public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
