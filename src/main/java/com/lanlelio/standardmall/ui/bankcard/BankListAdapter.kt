/*
 * Shows a flat list of bank elements in a RecyclerView and supplies sticky section headers for
 * them. Each row inflates item_select_bank into a NormalHolder, and taps go to an optional
 * listener. The header methods read each element's section to decide which rows share a header and
 * what that header displays.
 */
package com.lanlelio.standardmall.ui.bankcard

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.widget.StickyHeaderAdapter
import com.lanlelio.standardmall.widget.extension.click

class BankListAdapter(
    private val dataList: List<BankCardListBean.ListElement>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter<StickyHeaderHolder> {
    /**
     * Stays null until setListener is called. Taps are ignored while it is null.
     */
    private var mListener: OnSelectListener? = null
    private val TAG = "BankListAdapter"

    fun setListener(mListener: OnSelectListener?) {
        this.mListener = mListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NormalHolder(
            LayoutInflater.from(
                viewGroup.context
            ).inflate(R.layout.item_select_bank, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder position " + position)
        // The cast holds because onCreateViewHolder only ever creates NormalHolder.
        val viewHolder: NormalHolder = holder as NormalHolder
        viewHolder.name.text = dataList[position].bankName
        viewHolder.root.click {
            // Passes the tapped row's position as the first argument. The second argument is
            // always -1 here.
            mListener?.onSelect(position, -1)
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun getHeaderId(childAdapterPosition: Int): Long {
        // Rows whose section starts with the same character get the same header id. For example,
        // section "A" gives 65. An empty list yields 0.
        return if (dataList.isNotEmpty()) dataList[childAdapterPosition].section.first().code.toLong() else 0
    }


    override fun onCreateHeaderViewHolder(parent: ViewGroup): StickyHeaderHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_bank_header, parent, false)
        return StickyHeaderHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: StickyHeaderHolder?, childAdapterPosition: Int) {
        if (dataList.isNotEmpty()) {
            // The header shows the full section string of the row at that position.
            holder?.title?.text = dataList[childAdapterPosition].section
        }
    }

    interface OnSelectListener {
        fun onSelect(position1: Int, position2: Int)
    }
}
