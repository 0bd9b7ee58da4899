/*
 * Bottom sheet that lets the user pick one delivery mode from deliveryTypes and hands the chosen
 * bean to callback. onCreate seeds the adapter's selectIds from the passed ids. Each row draws a
 * selected or unselected icon by checking its type against selectIds, and a row tap replaces the
 * selection with that row's type. Confirm returns the selected bean and dismisses, or shows a
 * short toast asking for a choice when nothing is selected.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopupSelectDistributionModeBinding
import com.lanlelio.standardmall.ui.order.bean.ApplyRefundPageInfoBean
import com.lanlelio.standardmall.widget.extension.click

class SelectDistributionModePopupWindow(
    context: Context,
    val deliveryTypes: List<ApplyRefundPageInfoBean.RefundWayBean>,
    val selectIds: List<Int>,
    val callback: (ApplyRefundPageInfoBean.RefundWayBean) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopupSelectDistributionModeBinding
    private val mAdapter = SelectAdapter()

    override fun getImplLayoutId() = R.layout.popup_select_distribution_mode

    override fun onCreate() {
        super.onCreate()
        binding = PopupSelectDistributionModeBinding.bind(findViewById(R.id.parent))
        binding.titleView.close = { dismiss() }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@SelectDistributionModePopupWindow.context)
            adapter = mAdapter
        }
        // Cleared first so the adapter's selection holds exactly the passed ids.
        mAdapter.selectIds.clear()
        mAdapter.selectIds.addAll(selectIds)
        mAdapter.setNewData(deliveryTypes)

        //点击选项
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectIds.clear()
            // Replacing rather than adding keeps at most one id selected.
            mAdapter.selectIds.add(mAdapter.data[position].type)
            mAdapter.notifyDataSetChanged()
        }

        //点击完成
        binding.tvConfirm.click {
            if(mAdapter.selectIds.isNotEmpty()){
                // Only the first id counts, and single throws unless exactly one item has that
                // type: selectIds [2] over types 1, 2, 3 returns the type-2 bean, but two type-2
                // items or a preselected id missing from the list would throw.
                callback.invoke(mAdapter.data.single { it.type == mAdapter.selectIds[0] })
                dismiss()
            }else{
                ToastUtils.showShort("请选择配送方式")
            }
        }
    }

    private class SelectAdapter :
        BaseQuickAdapter<ApplyRefundPageInfoBean.RefundWayBean, BaseViewHolder>(R.layout.item_distribution_mode) {
        /**
         * Types of the rows shown as selected, read by convert on every bind.
         */
        var selectIds = mutableListOf<Int>()
        override fun convert(helper: BaseViewHolder, item: ApplyRefundPageInfoBean.RefundWayBean) {
            helper.setText(R.id.tvTitle, item.title)
            if (selectIds.contains(item.type)) {
                helper.setImageResource(R.id.ivSelect, R.mipmap.ic_shop_cart_selected)
            } else {
                helper.setImageResource(R.id.ivSelect, R.mipmap.ic_shop_cart_unselect)
            }
        }
    }

}
