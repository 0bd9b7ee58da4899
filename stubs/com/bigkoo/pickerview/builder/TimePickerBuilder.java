// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) { options.textSizeContent = size; return this; }
    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }
    public TimePickerBuilder setDividerType(WheelView.DividerType type) { options.dividerType = type; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { options.lineSpacingMultiplier = multiplier; return this; }
    public TimePickerBuilder setOutSideColor(int color) { options.outSideColor = color; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { options.isCenterLabel = centerLabel; return this; }
    public TimePickerBuilder setItemVisibleCount(int count) { options.itemsVisibleCount = count; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { options.decorView = decorView; return this; }

    public TimePickerView build() { return new TimePickerView(options); }
}
