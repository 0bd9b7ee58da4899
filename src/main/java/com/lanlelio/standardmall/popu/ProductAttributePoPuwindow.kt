/*
 * A bottom popup listing a product's attributes, one row per Prop, with the name in tvTitle and
 * the value in tvContent. Its height is the screen height minus 140dp. showPopuWindow wraps the
 * popup in an XPopup builder with a shadow background and shows it. The finish button and the
 * close icon both dismiss it.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Prop
import com.lanlelio.standardmall.databinding.PopuProductArreibuteBinding
import com.lanlelio.standardmall.widget.extension.click
import android.app.Activity

class ProductAttributePoPuwindow(context: Context, val list: List<Prop>) :
    BottomPopupView(context) {
    override fun getPopupHeight(): Int {
        // For example, a 2000px screen at density 3 gives 2000 - 420 = 1580px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140f)
    }

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this)
            .show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .hasShadowBg(true)
    }

    override fun getImplLayoutId() = R.layout.popu_product_arreibute
    lateinit var binding: PopuProductArreibuteBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopuProductArreibuteBinding.bind(rootView.findViewById(R.id.parent_view))
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter takes the list passed to the constructor, so the rows show whatever that
            // list holds when the adapter is created.
            recyclerView.adapter = object : BaseQuickAdapter<Prop, BaseViewHolder>(
                R.layout.item_product_attribute,
                list
            ) {
                // Both helper and item are nullable here; a null item sets null text on both
                // fields.
                override fun convert(helper: BaseViewHolder?, item: Prop?) {
                    helper?.setText(R.id.tvTitle, item?.propName)
                    helper?.setText(R.id.tvContent, item?.propValue)
                }

            }
            tvFinish.click {
                dismiss()
            }
            ivClose.click {
                dismiss()
            }
        }
    }
}
