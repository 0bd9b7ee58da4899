/*
 * Shows each string of a home tag list in tvTag, hiding the view when the string is null or empty.
 * The data list and layout are passed straight to BaseQuickAdapter, which calls convert per row.
 */
package com.lanlelio.standardmall.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlelio.standardmall.R;

import java.util.List;

public class HomeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeTagAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if(!TextUtils.isEmpty(item)){
            helper.setText(R.id.tvTag, item);
            // In this adapter library, setGone with true makes the view visible and with false
            // sets it to GONE. An empty tag therefore takes no space.
            helper.setGone(R.id.tvTag,true);

        }else {
            helper.setGone(R.id.tvTag,false);
        }

    }

}
