/*
 * A bottom sheet that lists the delivery types passed in, showing each one's title and description
 * in a row. It only displays them and returns nothing. The close action in the title view and the
 * confirm button both just dismiss it. Its height is capped at the screen height minus 140 dp.
 */
package com.lanlelio.standardmall.popu.goods

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.databinding.PopupDeliverInfoBinding
import com.lanlelio.standardmall.widget.extension.click
import me.hgj.jetpackmvvm.ext.view.dp2px

class DeliverToInfoPopupWindow(context: Context, val deliveryTypes: List<DeliveryType>) :
    BottomPopupView(context) {

    private lateinit var binding: PopupDeliverInfoBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_deliver_info
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupDeliverInfoBinding.bind(findViewById(R.id.parent))

        binding.titleView.close = {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter holds the list given to the constructor, so the rows reflect only the types
        // known when the popup was built.
        binding.recyclerView.adapter =
            object :
                BaseQuickAdapter<DeliveryType, BaseViewHolder>(R.layout.item_deliver_info, deliveryTypes) {
                override fun convert(helper: BaseViewHolder?, item: DeliveryType?) {
                    helper?.setText(R.id.tvTitle, item?.title)
                    helper?.setText(R.id.tvValue, item?.desc)
                }
            }

        binding.tvConfirm.click {
            dismiss()
        }


    }

    /**
     * An upper bound on the sheet's height; for example, a 2000 px screen at density 3 caps it at
     * 1580 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenSizeUtils.getScreenHeight(context) - dp2px(140f)
    }
}
