/*
 * Builds MutableStyleDialog instances through a chain of createDialog overloads, each filling in
 * one default and delegating to the next. Default button texts come from string resources, then a
 * DefaultStyle, then the R.style.MutableDialogStyle theme. The chain ends in the full overload,
 * which constructs and configures the dialog. Every returned dialog is non-cancelable with title,
 * content and both buttons set. None of the overloads calls show, so the caller does that.
 */
package com.zenderex.ui.dialog;

import android.content.Context;
import android.view.View;

import com.zenderex.ui.R;
import com.zenderex.ui.dialog.style.DefaultStyle;
import com.zenderex.ui.dialog.style.IMutableDialogStyle;

public class DialogUtils {

    /**
     * Private so the class serves only as a holder of static factory methods and cannot be
     * instantiated.
     */
    private DialogUtils() {
    }

    public static MutableStyleDialog createDialog(Context context, String title,
                                                  CharSequence contentText, View.OnClickListener leftOnClickListener,
                                                  View.OnClickListener rightOnClickListener) {
        // Button labels are resolved from string resources through the given context each time, so
        // they follow that context's current configuration.
        return createDialog(context, title, contentText,
                context.getString(R.string.mutable_dialog_default_left_text), leftOnClickListener,
                context.getString(R.string.mutable_dialog_default_right_text),
                rightOnClickListener);
    }

    public static MutableStyleDialog createDialog(Context context, String title,
                                                  CharSequence contentText, String leftText,
                                                  View.OnClickListener leftOnClickListener, String rightText,
                                                  View.OnClickListener rightOnClickListener) {
        // A fresh DefaultStyle is created for every call; no style object is shared between
        // dialogs.
        return createDialog(context, new DefaultStyle(), title, contentText, leftText,
                leftOnClickListener, rightText, rightOnClickListener);
    }

    public static MutableStyleDialog createDialog(Context context, IMutableDialogStyle style,
                                                  String title, CharSequence contentText, String leftText,
                                                  View.OnClickListener leftOnClickListener, String rightText,
                                                  View.OnClickListener rightOnClickListener) {
        // R.style.MutableDialogStyle is the theme resource handed to the dialog constructor. It is
        // kept separate from the IMutableDialogStyle object, which supplies colors and drawables.
        return createDialog(context, R.style.MutableDialogStyle, style, title, contentText, leftText,
                leftOnClickListener, rightText, rightOnClickListener);
    }

    public static MutableStyleDialog createDialog(Context context, int styleRes,
                                                  IMutableDialogStyle style, String title, CharSequence contentText,
                                                  String leftText, View.OnClickListener leftOnClickListener, String rightText,
                                                  View.OnClickListener rightOnClickListener) {
        MutableStyleDialog layerDialog = new MutableStyleDialog(context, styleRes, style);
        // With cancelable false, neither the back key nor a touch outside cancels the dialog, so
        // it closes only when code dismisses it.
        layerDialog.setCancelable(false);
        layerDialog.setTitle(title);
        layerDialog.setContentText(contentText);
        // Text and listener are passed through unchanged; this method adds no click handling of
        // its own.
        layerDialog.setLeftButton(leftText, leftOnClickListener);
        layerDialog.setRightButton(rightText, rightOnClickListener);
        return layerDialog;
    }
}
