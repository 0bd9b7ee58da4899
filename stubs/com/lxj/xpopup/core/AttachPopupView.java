// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;

/** Content placed next to popupInfo.atView: below it by default, or on the given side. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Rect at = anchorRect();
        View content = getPopupContentView();
        if (at == null) return;
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int x, y;
        switch (position(PopupPosition.Bottom)) {
            case Top: x = at.left; y = at.top - h; break;
            case Left: x = at.left - w; y = at.top; break;
            case Right: x = at.right; y = at.top; break;
            default: x = at.left; y = at.bottom; break;
        }
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - w));
        y += popupInfo.offsetY;
        content.layout(x, y, x + w, y + h);
    }
}
