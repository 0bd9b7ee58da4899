/*
 * Row view holder for the bank list. It looks up the bank-name text, bottom divider and root
 * layout once, when the item view is wrapped.
 */
package com.lanlelio.standardmall.ui.bankcard

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R

class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView = itemView.findViewById<TextView>(R.id.tvName)
    var vBottomLine: View = itemView.findViewById(R.id.vBottomLine)
    var root: LinearLayout = itemView.findViewById(R.id.rootView)

}
