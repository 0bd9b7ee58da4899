package com.zenderex.utilscode;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * isLight true means the bar sits on a light background, so its icons and text turn dark;
     * false turns them back to light. Needs API 23; earlier versions keep light icons.
     */
    public static void setMode(Activity activity, boolean isLight) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
