/*
 * Binds one home navigation menu entry to its views inside the custom transformers layout.
 * initView looks up the icon and label once per holder. onBind then fills them from the Menu item,
 * with GlideUtils loading the image into the icon.
 */
package com.lanlelio.standardmall.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.home.bean.Menu;
import com.lanlelio.standardmall.util.GlideUtils;
import com.lanlelio.standardmall.widget.transformerslayout.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<Menu> {
    private ImageView icon;
    private TextView text;

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = (ImageView) itemView.findViewById(R.id.iv_menu_icon);
        text = (TextView) itemView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void onBind(Context context, List<Menu> mData, Menu data, int position) {
        // A null item leaves the views as they were, so a reused holder keeps the previous menu's
        // title and icon.
        if(data == null){
           return;
        }
        text.setText(data.getTitle());
        GlideUtils.LoaderImg(data.getImage(), icon);

    }
}
