// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by Maven Central): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
