package com.lanlelio.qy.banner.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelio.qy.banner.R;

/**
 * Holder of a text page (layout banner_title: a TextView root, or one with id bannerTitle).
 */
public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TitleHolder(@NonNull View view) {
        super(view);
        title = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.bannerTitle);
    }
}
