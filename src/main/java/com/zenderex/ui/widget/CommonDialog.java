/*
 * Centered confirm/cancel dialog built from the dialog_common layout and configured through
 * chainable setters that each return this. Both buttons dismiss the dialog first and then call
 * their optional listener. The text setters ignore null or empty strings, so the layout's own text
 * stays in place. The dialog is a fixed 250 dp wide with wrap-content height.
 */
package com.zenderex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.SizeUtils;
import com.zenderex.ui.R;

public class CommonDialog extends Dialog {

    private Context context;
    private TextView tv_title;
    private TextView tv_des;
    private TextView tv_cancel;
    private TextView tv_confirm;

    public CommonDialog(Context context) {
        // The style comes from the R.style.dialog resource; the view lookups in initView must
        // finish here before any setter can run.
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    /**
     * Listeners are read only when a button is clicked, so they can be set before or after show.
     */
    public CommonDialog setOnCanCelClickListener(OnCanCelClickListener listener) {
        onCanCelClickListener = listener;
        return this;
    }

    public CommonDialog setOnConFirmClickListener(OnConFirmClickListener listener) {
        onConFirmClickListener = listener;
        return this;
    }

    private void initView() {
        // Inflating with a null parent drops the root's layout params, which is why the window
        // size is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_des = view.findViewById(R.id.tv_des);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 250 dp is converted to pixels for the current screen density, for example 750 px at
        // density 3.
        layoutParams.width = SizeUtils.dp2px(250);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside are ignored, but the back key can still cancel the dialog, and that path
        // calls neither listener.
        setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the dialog closes even when no listener is
                // set.
                dismiss();
                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });
    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    /**
     * This stays null until a listener is set, and the click handler checks for null before
     * calling it.
     */
    private OnCanCelClickListener onCanCelClickListener;

    public interface OnConFirmClickListener {
        void onClick();
    }

    private OnConFirmClickListener onConFirmClickListener;

    public CommonDialog setTitleText(String str) {
        // Null or empty input leaves the current text unchanged, so these setters cannot blank a
        // field.
        if (!TextUtils.isEmpty(str)) {
            tv_title.setText(str);
        }
        return this;
    }
    public CommonDialog setDesText(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_des.setText(str);
        }
        return this;
    }

    public CommonDialog setCancelText(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_cancel.setText(str);
        }
        return this;
    }

    public CommonDialog setCancelTextColor(@ColorRes int color) {
        // Takes a color resource id, not a packed ARGB int, and resolves it through the dialog's
        // context resources.
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CommonDialog setConfirmText(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_confirm.setText(str);
        }
        return this;
    }

    public CommonDialog setConfirmTextColor(@ColorRes int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }


    public CommonDialog setDesTextSize(int sp) {
        // The value is applied in scaled pixels, so it follows the user's font size setting.
        tv_des.setTextSize(TypedValue.COMPLEX_UNIT_SP,sp);
        return this;
    }

}
