/*
 * Fills each home discount tag row from a DiscountTag, writing its title into tvTag. The list and
 * row layout go straight to BaseQuickAdapter, which calls convert for each visible row.
 */
package com.lanlelio.standardmall.ui.home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.bean.DiscountTag;

import java.util.List;

public class HomeDiscountAdapter extends BaseQuickAdapter<DiscountTag, BaseViewHolder> {
    public HomeDiscountAdapter(@LayoutRes int layoutResId, @Nullable List<DiscountTag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTag item) {
        // Only type 1 writes the title. For any other type this method clears the view.
        if (item.getType() == 1){
            helper.setText(R.id.tvTag,item.getTitle());
        } else {
            // The empty string matters because rows are reused. Without it, a recycled view would
            // keep the previous row's title.
            helper.setText(R.id.tvTag,"");
        }
    }
}
