/*
 * Compound view that inflates its bound layout, styles the inner SideBarSortView from the
 * SideBarView attributes and registers itself as that view's index listener. Drag events flow from
 * the sort view into this class, which updates the tip bubble and forwards the letter to the outer
 * listener. onItemScrollUpdateSideBarText is the reverse path, from the list to the bar. The
 * bubble starts hidden.
 */
package com.lanlelio.standardmall.widget.silder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.databinding.ViewSidebarLayoutBinding;

import java.util.List;

/**
 * A SideBarSortView with a tip bubble: while a letter is dragged, the bubble shows it and the
 * listener gets it; the bubble hides when the finger lifts. Styled by the SideBarView attrs.
 */
public class SideBarLayout extends RelativeLayout implements SideBarSortView.OnIndexChangedListener {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private final ViewSidebarLayoutBinding binding;
    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // These factors turn the dp and sp fallbacks into pixels, for example 12 * sp is 12 sp in
        // px.
        float sp = getResources().getDisplayMetrics().scaledDensity;
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);
        SideBarSortView sortView = binding.sortView;
        sortView.setmTextColor(a.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, Color.parseColor("#666666")));
        // getDimension already returns pixels, both for set attributes and for these fallbacks.
        sortView.setmTextSize(a.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, 12 * sp));
        sortView.setmTextColorChoose(a.getColor(R.styleable.SideBarView_sidebarSelectTextColor, Color.parseColor("#FF5100")));
        sortView.setmTextSizeChoose(a.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, 12 * sp));
        sortView.setBgColor(a.getColor(R.styleable.SideBarView_sidebarShpeColor, Color.TRANSPARENT));
        // The margins are truncated to whole pixels.
        sortView.setVerticalMaragin((int) a.getDimension(R.styleable.SideBarView_sidebarVerticalMaragin, 10 * dp));
        sortView.setMiddleMaragin((int) a.getDimension(R.styleable.SideBarView_sidebarMiddleMaragin, 6 * dp));
        binding.tvTips.setTextColor(a.getColor(R.styleable.SideBarView_sidebarWordTextColor, Color.WHITE));
        // The unit is pixels because getDimension already converted the value. An sp unit here
        // would scale it a second time.
        binding.tvTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SideBarView_sidebarWordTextSize, 24 * sp));
        // Without the attribute, the bubble keeps the background from the layout.
        if (a.hasValue(R.styleable.SideBarView_sidebarWordBackground)) {
            binding.tvTips.setBackground(a.getDrawable(R.styleable.SideBarView_sidebarWordBackground));
        }
        // Recycled only after the last attribute has been read.
        a.recycle();
        // Registered after styling, so the sort view is fully set up before it can call back.
        sortView.setIndexChangedListener(this);
        binding.layoutTips.setVisibility(View.GONE);
    }

    /** The letters of the bar, top to bottom. */
    public void setPinYinList(List<String> list) {
        binding.sortView.setmList(list);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** Follows the list: selects the letter of the item now at the top. */
    public void onItemScrollUpdateSideBarText(String letter) {
        binding.sortView.onUpdateSideBarText(letter);
    }

    @Override
    public void onSideBarScrollUpdateItem(String letter) {
        binding.tvTips.setText(letter);
        binding.layoutTips.setVisibility(View.VISIBLE);
        // With no listener set, the bubble still updates.
        if (listener != null) listener.onSideBarScrollUpdateItem(letter);
    }

    @Override
    public void onSideBarScrollEndHideText() {
        binding.layoutTips.setVisibility(View.GONE);
    }
}
