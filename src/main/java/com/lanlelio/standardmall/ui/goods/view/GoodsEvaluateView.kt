/*
 * Shows the comment block of a goods detail page and opens the full comment screen when it is
 * tapped. loadData keeps the GoodsInfoResult, shows or hides the block by the comment title, and
 * feeds the recommended comments into a RecyclerView that never scrolls by itself. onClick later
 * reads that stored result to launch GoodsCommentActivity, so a tap before any loadData does
 * nothing.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ViewGoodsEvaluateBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.goods.adapter.EvaluateAdapter
import com.lanlelio.standardmall.ui.goods.comment.GoodsCommentActivity
import com.lanlelio.standardmall.util.RxView
import com.ruffian.library.widget.RLinearLayout

class GoodsEvaluateView(context: Context, attrs: AttributeSet?) :
    RLinearLayout(context, attrs), RxView.Action1<View> {
    /**
     * Inflating with this as root attaches the layout as children of this view, so the binding's
     * views live inside it.
     */
    private val binding = ViewGoodsEvaluateBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_goods_evaluate, this)
    )

    var goodsInfo: GoodsInfoResult? = null
    private val evaluateAdapter = EvaluateAdapter(R.layout.item_goods_evaluate, arrayListOf())

    init {
        // Clicks on llEvaluate arrive in onClick through the RxView.Action1 that this class
        // implements.
        RxView.setOnClickListeners(this, binding.llEvaluate)

        binding.rvEvaluate.run {
            // the list is shown in full inside the page, so it must not scroll on its own
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            adapter = evaluateAdapter
        }
    }

    fun loadData(data: GoodsInfoResult) {
        goodsInfo = data

        // An empty title hides the whole block; the divider appears only when the recommended list
        // has entries.
        if (data.goodsComment.title.isNotEmpty()) {
            binding.tvDetailTitle.text = data.goodsComment.title
            binding.rlAllComment.visible()

            if (data.goodsComment.recommendList.isNotEmpty()) {
                evaluateAdapter.setNewData(data.goodsComment.recommendList)
                binding.viewLine.visible()
            } else {
                binding.viewLine.gone()
            }
        } else {
            binding.rlAllComment.gone()
        }
    }

    override fun onClick(t: View?) {
        when (t) {
            binding.llEvaluate -> {
                // A null goods sends empty strings for id, name and image to the launch call.
                goodsInfo?.run {
                    GoodsCommentActivity.launch(
                        goods?.goodsId ?: "",
                        goods?.goodsName ?: "",
                        goods?.goodsImg ?: ""
                    )
                }
            }
        }
    }

}
