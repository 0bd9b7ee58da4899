/*
 * A quantity stepper for one shopping cart line, made of a subtract button, a number field and an
 * add button. The buttons move `number` by one within [minNumber, maxNumber], and typed text is
 * parsed into it. sendRefreshData queues a handler message, and the handler then refreshes the
 * button states and asks CartViewModel to save the quantity under the ids given to setIds; those
 * ids are empty strings until setIds is called. The view owns the ViewModelStore its CartViewModel
 * lives in. NumberListener reports touches on the field and each parsed value.
 */
package com.lanlelio.standardmall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenderex.ui.font.FontManager;
import com.zenderex.ui.utils.DensityUtil;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.event.ComponentBusEvent;
import com.lanlelio.standardmall.ui.cart.CartViewModel;
import com.lanlelio.standardmall.util.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * Describe:自定义 商城购物车---数量选择器
 */
public class CustomShopCartNumberPickerView extends RelativeLayout implements ViewModelStoreOwner {

    private CartViewModel cartViewModel;
    /**
     * Created at the start of initView, before the ViewModelProvider is built, because the
     * provider reads it through getViewModelStore.
     */
    private ViewModelStore mViewModelStore;

    /**
     * The current quantity, changed by the buttons, by typed text and by sendRefreshData(int).
     * Empty text sets it to 0, which is below the default minimum.
     */
    private int number = 1;
    private int maxNumber = 99;
    private int minNumber = 1;
    private String minToastString = "数量低于范围~";
    private String maxToastString = "库存不足";
    /**
     * When false, button clicks and onEditListener are skipped, and checkIsMinNumber and
     * checkIsMaxNumber leave the dimmed state from setCanClick in place.
     */
    private boolean canClick = true;
    private EditText etNumber;
    private LinearLayout llSubtract;
    private TextView viewSubtract;
    private TextView tvAdd;
    private NumberListener numberListener;
    private int travelCount = 0;

    private String travelId = "";

    private Disposable disposable = null;

    /**
     * The only message type the handler acts on; pending copies are removed before each post, so
     * at most one is queued.
     */
    private static int MSG_REFRESH_ITEM = 512;
    private Handler mHandler = new MyHandler();

    /**
     * Created by a field initializer, so it runs on the looper of the thread that constructs the
     * view.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Any exception from the state checks or the request is caught and printed rather than
            // thrown out of the message loop.
            try {
                if (msg.what == MSG_REFRESH_ITEM) {
                    checkIsMinNumber();
                    checkIsMaxNumber();

                    // Sends the current number together with travelId, the address id from
                    // CartViewModel's companion, and goodsInfoId.
                    cartViewModel.setNumberOfProducts(number, travelId, CartViewModel.Companion.getAddressId(),
                            goodsInfoId, showSuccess -> {
                                // Success path: nothing more happens when the field text still
                                // equals number; otherwise a cart refresh event is posted so
                                // listeners reload.
                                if (number == Integer.parseInt(etNumber.getText().toString())) return null;
                                LiveEventBus.get(ComponentBusEvent.class).post(new ComponentBusEvent<>("shopping_cart_refresh", ""));
                                return null;
                            }, showError -> {
                                // Failure path: shows the server's message, then posts the same
                                // refresh event so the cart reloads its stored state.
                                ToastUtil.showShort(getContext(), showError.getErrorMsg());
                                LiveEventBus.get(ComponentBusEvent.class).post(new ComponentBusEvent<>("shopping_cart_refresh", ""));
                                return null;
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String goodsInfoId = "";

    public void setIds(String travelId, String goodsInfoId) {
        this.travelId = travelId;
        this.goodsInfoId = goodsInfoId;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    /**
     * onEditListener fires on a touch-down on the field while clickable; onNumberListener receives
     * each value parsed by the text watcher.
     */
    public interface NumberListener {
        void onEditListener();

        void onNumberListener(int ss);
    }


    public CustomShopCartNumberPickerView(Context context) {
        this(context, null);
    }

    public CustomShopCartNumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so initView runs once for every instance.
     */
    public CustomShopCartNumberPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {

        mViewModelStore = new ViewModelStore();
        // `this` is the store owner, so the view model is scoped to this view, not to its
        // activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        cartViewModel = viewModelProvider.get(CartViewModel.class);

        // Inflated with attachToRoot false and then added explicitly as the single child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_shop_number_picker, this, false);
        addView(view);

        llSubtract = view.findViewById(R.id.ll_subtract);
        viewSubtract = view.findViewById(R.id.view_subtract);
        etNumber = view.findViewById(R.id.et_number);
        tvAdd = view.findViewById(R.id.tv_add);
        // The custom typeface is applied only on API level 28 and above; earlier versions keep the
        // layout's font.
        if (Build.VERSION.SDK_INT >= 28) {
            Typeface type = FontManager.getInstance().getTypeface(getContext(), "DIN-Medium.otf");
            etNumber.setTypeface(type);
        }
        // Acts only while clickable and above the minimum, stepping down by one (e.g. 3 with min 1
        // becomes 2). It then updates the subtract state and queues a request; at the minimum a
        // click does nothing.
        llSubtract.setOnClickListener(view1 -> {
            if (canClick) {
                if (number > minNumber) {
                    if (number <= minNumber) {
                        number = minNumber;
                        llSubtract.setEnabled(false);
                        ToastUtils.showShort(minToastString);
                    } else {
                        number = number - 1;
                        llSubtract.setEnabled(true);
                    }
                    checkIsMinNumber();
                    etNumber.clearFocus();

                    sendRefreshData();
                }
            }
        });

        // At or above the maximum the value is clamped and a toast shown without any request (e.g.
        // 99 with max 99). Otherwise it steps up by one and queues a request.
        tvAdd.setOnClickListener(view12 -> {
            if (!canClick) return;
            if (number >= maxNumber) {
                number = maxNumber;
                ToastUtils.showShort(maxToastString);
            } else {
                number = number + 1;

                etNumber.clearFocus();
                sendRefreshData();
            }
        });

        etNumber.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (numberListener != null && canClick) numberListener.onEditListener();
            }
            //禁止弹出软键盘
            etNumber.setInputType(0);
            return false;
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s))
                        number = Integer.parseInt(s.toString());
                    else {
                        number = 0;
                        etNumber.clearFocus();
                    }
                    if (number > maxNumber) {
                        number = maxNumber;
                    }
                    // Keeps the cursor at the end of the text after each change.
                    if (etNumber.getText() instanceof Spannable) {
                        Spannable spanText = etNumber.getText();
                        Selection.setSelection(spanText, spanText.length());
                    }
                    if (numberListener != null) numberListener.onNumberListener(number);
                } catch (NumberFormatException e) {
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        super.onDetachedFromWindow();
    }

    /**
     * Does nothing when the value is unchanged; otherwise stores it and queues a request.
     */
    public void sendRefreshData(int number) {
        if (this.number == number) return;
        this.number = number;
        sendRefreshData();
    }

    public void sendRefreshData() {
        // Removing any pending message before posting with zero delay collapses several calls made
        // before the looper runs into one request carrying the latest number.
        if (mHandler.hasMessages(MSG_REFRESH_ITEM)) {
            mHandler.removeMessages(MSG_REFRESH_ITEM);
        }
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_ITEM, 0);
    }

    public void setNumberListener(NumberListener listener) {
        this.numberListener = listener;
    }

    public void setEtViewWidth(int dp) {

        etNumber.setWidth(DensityUtil.dip2px(getContext(), dp));
    }

    public void setMaxToastString(String maxToastString) {
        this.maxToastString = maxToastString;
    }

    public void setMinToastString(String minToastString) {
        this.minToastString = minToastString;
    }

    public void setMinNumber(int min) {
        minNumber = min;
        checkIsMinNumber();
    }

    public void setMaxNumber(int max) {
        maxNumber = max;
        checkIsMaxNumber();
    }

    /**
     * setText runs the text watcher synchronously, so number is already updated when the checks
     * run; no request is sent.
     */
    public void setNumber(String max) {
        etNumber.setText(max);
        checkIsMinNumber();
        checkIsMaxNumber();
    }

    /**
     * Returns the raw field text, which can differ from number after clamping.
     */
    public String getNumber() {
        return etNumber.getText().toString();
    }

    /**
     * Sets the colors and enabled flags of all three controls at once.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;


        tvAdd.setTextColor(Color.parseColor(canClick ? "#ff222222" : "#33222222"));
        tvAdd.setEnabled(canClick);
        viewSubtract.setBackgroundResource(canClick ? R.drawable.bg_subtract_222222 : R.drawable.bg_subtract_33222222);
        llSubtract.setEnabled(canClick);
        etNumber.setTextColor(ContextCompat.getColor(getContext(), canClick ? R.color.color_333333 : R.color.color_999999));


    }

    /**
     * At or below the minimum, the subtract control is dimmed and disabled.
     */
    private void checkIsMinNumber() {
        if (!canClick) return;
        if (number <= minNumber) {
            viewSubtract.setBackgroundResource(R.drawable.bg_subtract_33222222);
            llSubtract.setEnabled(false);
        } else {
            viewSubtract.setBackgroundResource(R.drawable.bg_subtract_222222);
            llSubtract.setEnabled(true);
        }
    }

    /**
     * At or above the maximum, add is dimmed and disabled (e.g. number 5, max 5). Otherwise add is
     * restored and subtract is re-enabled only when above the minimum.
     */
    private void checkIsMaxNumber() {
        if (!canClick) return;
        if (number >= maxNumber) {
            tvAdd.setTextColor(Color.parseColor("#33222222"));
            tvAdd.setEnabled(false);
        } else {
            tvAdd.setTextColor(Color.parseColor("#ff222222"));
            tvAdd.setEnabled(true);
            llSubtract.setEnabled(number > minNumber);
        }
    }
}
