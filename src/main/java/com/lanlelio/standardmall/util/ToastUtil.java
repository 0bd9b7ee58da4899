/*
 * Shows short toasts built from app layouts, placed either at the screen centre, near the bottom,
 * or centred with a custom style. A static isShow switch, set through controlShow, gates every
 * display. Each show method first drops empty messages and any text containing exception wording
 * such as "Exception", so raw error strings never reach the user. Each call inflates a fresh view
 * and creates a new Toast, and the resource-id overloads resolve the string and delegate to the
 * text versions.
 */
package com.lanlelio.standardmall.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlelio.standardmall.R;

public class ToastUtil {
    /**
     * Global switch read by every show method; it starts on and changes only through controlShow.
     */
    private static boolean isShow = true;
    private static Toast mToast;

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private ToastUtil() {
        throw new UnsupportedOperationException("不能被实例化");
    }

    public static void controlShow(boolean isShow) {
        ToastUtil.isShow = isShow;
    }

    public void cancelToast() {
        if (isShow && mToast != null) {
            mToast.cancel();
        }
    }

    public static void showShort(Context context, CharSequence message) {
        // Dropped cases: empty text, a null context, or text containing "Exception", "Unable to
        // resolve host" or "Attempt to invoke". For example, "Unable to resolve host mall" is
        // ignored silently.
        if (TextUtils.isEmpty(message) || context == null || message.toString().contains("Exception") || message.toString().contains("Unable to resolve host") || message.toString().contains("Attempt to invoke")) {
            return;
        }
        if (isShow) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            ((TextView) inflate.findViewById(R.id.toast_tv)).setText(message);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(inflate);
            toast.show();
        }
    }

    public static void showShortBottom(Context context, CharSequence message){
        if (TextUtils.isEmpty(message) || context == null || message.toString().contains("Exception") || message.toString().contains("Unable to resolve host") || message.toString().contains("Attempt to invoke")) {
            return;
        }
        if (isShow) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            ((TextView) inflate.findViewById(R.id.toast_tv)).setText(message);
            Toast toast = new Toast(context);
            // Bottom gravity with a y offset of 300 pixels lifts the toast above the screen edge.
            toast.setGravity(Gravity.BOTTOM, 0, 300);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(inflate);
            toast.show();
        }
    }

    //自定义样式的toast
    public static void showCustomShort(Context context, CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (message.toString().contains("Exception") || message.toString().contains("Unable to resolve host") || message.toString().contains("Attempt to invoke")) {
            return;
        }
        if (isShow) {
            // Uses the custom layout but looks up the same toast_tv id, so both layouts must
            // contain that TextView.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom, null);
            ((TextView) inflate.findViewById(R.id.toast_tv)).setText(message);
            Toast toast = new Toast(context);
            // Centred with a y offset of 60 pixels.
            toast.setGravity(Gravity.CENTER, 0, 60);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(inflate);
            toast.show();
        }
    }
    public static void showShort(Context context, int message) {
        // context is dereferenced to resolve the resource before the text overload's null check
        // runs, so it must be non-null here.
        showShort(context,context.getResources().getString(message));
    }
    public static void showShortBottom(Context context, int message) {
        showShortBottom(context,context.getResources().getString(message));
    }
}
