/*
 * Title bar for the followed-stores screen that only inflates its layout and exposes the binding
 * to callers.
 */
package com.lanlelio.standardmall.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.FollowStoreTitleBinding
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel

class FollowStoreTitleView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Neither field is assigned inside this class, so the host must set them before reading them.
     */
    lateinit var mActivity: FragmentActivity
    var mViewModel: GoodsViewModel? = null

    val binding: FollowStoreTitleBinding


    init {
        LayoutInflater.from(context).inflate(R.layout.follow_store_title, this)
        binding = FollowStoreTitleBinding.bind(this)

    }


}
