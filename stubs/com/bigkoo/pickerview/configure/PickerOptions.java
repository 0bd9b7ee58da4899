// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import java.util.Calendar;

/** The settings a TimePickerBuilder collects. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public int textSizeContent = 18;
    public Calendar date, startDate, endDate;
    public boolean isDialog;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public float lineSpacingMultiplier = 1.6f;
    public int outSideColor = -1;
    public boolean cancelable = true;
    public boolean isCenterLabel = true;
    public int itemsVisibleCount = 9;
    public ViewGroup decorView;
}
