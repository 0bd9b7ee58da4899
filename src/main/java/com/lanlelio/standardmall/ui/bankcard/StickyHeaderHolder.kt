/*
 * View holder for a sticky section header that exposes its name TextView.
 */
package com.lanlelio.standardmall.ui.bankcard

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlelio.standardmall.R

class StickyHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.tvName)
}
