// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import java.util.List;

/**
 * A full-screen FrameLayout laid over the activity's content view. On the first show() it inflates
 * getImplLayoutId() into its content container and calls onCreate(); dismiss() removes it again.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private final ContentFrame contentFrame;
    private final Paint shadowPaint = new Paint();
    protected boolean isCreated;
    private boolean showing;
    private int keyboardHeight;
    private OnBackPressedCallback backCallback;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = this::checkKeyboard;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        shadowPaint.setColor(0x7F000000);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
            handleBack();
            return true;
        });
    }

    protected int getImplLayoutId() { return 0; }
    protected void onCreate() { }
    protected void beforeShow() { }
    protected void onShow() { }
    protected void beforeDismiss() { }
    protected void onDismiss() { }
    protected boolean onBackPressed() { return false; }
    protected void onKeyboardHeightChange(int height) {
        if (popupInfo == null || !popupInfo.moveUpToKeyboard) return;
        int overlap = contentFrame.getBottom() - (getHeight() - height);
        contentFrame.setTranslationY(height == 0 ? 0 : -Math.max(0, overlap));
    }
    protected int getPopupWidth() { return 0; }
    protected int getPopupHeight() { return 0; }
    protected int getMaxHeight() { return popupInfo == null ? 0 : popupInfo.maxHeight; }
    protected int getMaxWidth() { return 0; }
    /** Simple class names of the fragments this popup's content adds to the activity; they are removed on dismiss. */
    protected List<String> getInternalFragmentNames() { return null; }

    /** Where the content container sits in this full-screen frame; subclasses choose. */
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The container that holds the inflated getImplLayoutId() layout. */
    public FrameLayout getPopupContentView() { return contentFrame; }

    /** The activity this popup's context belongs to. */
    public Activity getActivity() { return findActivity(getContext()); }

    public boolean isShow() { return showing; }

    /**
     * In this stub the popup appears at once, with no show animation, and onShow runs before
     * show() returns; XPopup animates the popup in and calls onShow when that animation ends.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!isCreated) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, true);
            addView(contentFrame);
            isCreated = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        LayoutParams lp = contentLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        contentFrame.setLayoutParams(lp);
        final int radius = popupInfo.borderRadius;
        contentFrame.setClipToOutline(radius > 0);
        contentFrame.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        contentFrame.setTranslationY(0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override public void handleOnBackPressed() { handleBack(); }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        doAfterShow();
        return this;
    }

    protected void doAfterShow() {
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        requestFocus();
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(contentFrame) : null;
        if (editText != null) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) inputMethodManager().showSoftInput(editText, 0);
        }
    }

    /**
     * Here the popup is removed and onDismiss runs within this call, with no dismiss animation;
     * XPopup plays that animation first and calls onDismiss after it.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        beforeDismiss();
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        doAfterDismiss();
    }

    protected void doAfterDismiss() {
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        List<String> names = getInternalFragmentNames();
        if (names != null && getActivity() instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) getActivity()).getSupportFragmentManager();
            for (Fragment f : manager.getFragments())
                if (names.contains(f.getClass().getSimpleName())) manager.beginTransaction().remove(f).commitAllowingStateLoss();
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Drops the inflated content, so a later show() inflates it and calls onCreate() again. */
    public void destroy() {
        contentFrame.removeAllViews();
        removeAllViews();
        isCreated = false;
    }

    private void handleBack() {
        if (onBackPressed()) return;
        if (popupInfo.isDismissOnBackPressed
                && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
            dismiss();
        }
    }

    private void checkKeyboard() {
        Rect frame = new Rect();
        View root = getRootView();
        root.getWindowVisibleDisplayFrame(frame);
        int height = frame.bottom > 0 ? Math.max(0, root.getHeight() - frame.bottom) : 0;
        if (height < root.getHeight() / 6) height = 0; // a bar, not a keyboard
        if (height == keyboardHeight) return;
        keyboardHeight = height;
        onKeyboardHeightChange(height);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
    }

    /** The part of this frame that the shadow covers; by default all of it. */
    protected Rect shadowRect() { return new Rect(0, 0, getWidth(), getHeight()); }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo != null && popupInfo.hasShadowBg) canvas.drawRect(shadowRect(), shadowPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing) {
            Rect r = new Rect();
            contentFrame.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    /** Anchor bounds relative to this frame, for popups placed at popupInfo.atView. */
    protected Rect anchorRect() {
        View at = popupInfo == null ? null : popupInfo.atView;
        if (at == null) return null;
        int[] a = new int[2], me = new int[2];
        at.getLocationInWindow(a);
        getLocationInWindow(me);
        int left = a[0] - me[0], top = a[1] - me[1];
        return new Rect(left, top, left + at.getWidth(), top + at.getHeight());
    }

    protected PopupPosition position(PopupPosition fallback) {
        return popupInfo == null || popupInfo.popupPosition == null ? fallback : popupInfo.popupPosition;
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Content container that honours getMaxWidth()/getMaxHeight(); content of match_parent width fills getMaxWidth(). */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) { super(context); }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int max = getMaxWidth();   // content that asks for the width gets the most it may have
            if (max > 0 && getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT)
                widthSpec = MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(widthSpec)), MeasureSpec.EXACTLY);
            super.onMeasure(clamp(widthSpec, max), clamp(heightSpec, getMaxHeight()));
        }

        private int clamp(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) return spec;
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
        }
    }
}
