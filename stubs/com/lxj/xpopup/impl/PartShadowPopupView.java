// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/** Full-width content right below (or above) popupInfo.atView; only that side is shaded. */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    private boolean above() { return position(PopupPosition.Bottom) == PopupPosition.Top; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Rect at = anchorRect();
        if (at == null) return;
        View content = getPopupContentView();
        int h = content.getMeasuredHeight();
        int y = (above() ? at.top - h : at.bottom) + popupInfo.offsetY;
        content.layout(content.getLeft(), y, content.getRight(), y + h);
    }

    @Override
    protected Rect shadowRect() {
        Rect at = anchorRect();
        if (at == null) return super.shadowRect();
        return above() ? new Rect(0, 0, getWidth(), at.top) : new Rect(0, at.bottom, getWidth(), getHeight());
    }
}
