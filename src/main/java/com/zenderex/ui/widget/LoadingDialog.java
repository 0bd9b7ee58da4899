/*
 * Small loading dialog showing a continuously spinning image in a centered 48 dp square. One
 * RotateAnimation is created and started in initView. A show listener restarts it each time the
 * dialog appears, and a dismiss listener cancels it. Outside touches are ignored and the key
 * listener swallows back-key events, so the dialog closes only when code calls dismiss.
 */
package com.zenderex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.zenderex.ui.R;

public class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(Context context) {
        // The window look comes from the R.style.baseLoading style resource.
        super(context, R.style.baseLoading);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        setContentView(view);
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = SizeUtils.dp2px(48);
        layoutParams.height = SizeUtils.dp2px(48);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // anim
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The rotation pivots at the image's center (0.5 of its own width and height) and makes
        // one full 0 to 360 degree turn every 600 ms at constant speed, repeating without end.
        rotateAnimation.setDuration(600);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        ivLoading.startAnimation(rotateAnimation);

        // keylistener is a field initializer, so it is already assigned when the constructor calls
        // initView.
        setOnKeyListener(keylistener);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Starts the rotation again on each show, since a dismiss cancels it.
                ivLoading.startAnimation(rotateAnimation);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (rotateAnimation != null)
                    rotateAnimation.cancel();
            }
        });
    }

    /**
     * Assigned once in initView and shared by the show and dismiss listeners.
     */
    private RotateAnimation rotateAnimation;

    /**
     * contral the onKeyListener
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Consumes back-key events with repeat count zero, including the key-up that would
            // otherwise cancel the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            }
            // All other keys fall through to the dialog's default handling.
            return false;
        }
    };
}
