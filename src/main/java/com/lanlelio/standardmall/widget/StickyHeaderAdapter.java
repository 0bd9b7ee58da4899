package com.lanlelio.standardmall.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items are grouped under headers, for StickyHeaderDecoration. Items with the
 * same header id form one group.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int childAdapterPosition);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int childAdapterPosition);
}
