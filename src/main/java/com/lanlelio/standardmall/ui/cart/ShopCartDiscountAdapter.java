/*
 * Styles and labels each ShopDiscountTag row in the cart discount tag list. BaseQuickAdapter
 * inflates the layout given to the constructor and calls convert once per visible row. The adapter
 * only reads the item's type and title and keeps no state of its own.
 */
package com.lanlelio.standardmall.ui.cart;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlelio.standardmall.R;

import java.util.List;

public class ShopCartDiscountAdapter extends BaseQuickAdapter<ShopDiscountTag, BaseViewHolder> {
    public ShopCartDiscountAdapter(@LayoutRes int layoutResId, @Nullable List<ShopDiscountTag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDiscountTag item) {
        RelativeLayout rlTag = (RelativeLayout) helper.getView(R.id.rlTag);
        TextView tvTag = (TextView) helper.getView(R.id.tvTag);
        // type "2" is shown with the buy-limit style
        if ("2".equals(item.getType())) {
            rlTag.setBackgroundResource(R.drawable.bg_buy_limit_tag);
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5100));
        } else {
            rlTag.setBackgroundResource(R.drawable.bg_home_discount_tag);
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe0137));
        }
        // The title is written after the styling in both branches, so a reused row always gets a
        // fresh style and fresh text together.
        helper.setText(R.id.tvTag, item.getTitle());

    }
}
