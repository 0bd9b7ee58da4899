package com.lanlelio.standardmall.widget.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One cell of a TransformersLayout. initView runs once when the cell is created; onBind runs for
 * every item shown in it.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void onBind(Context context, List<T> data, T item, int position);
}
