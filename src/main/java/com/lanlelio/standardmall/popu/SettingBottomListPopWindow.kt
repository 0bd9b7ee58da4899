/*
 * Bottom sheet that lists plain strings, one per row, reports the tapped string and then closes.
 * onCreate binds the layout, builds an inline adapter over list with a divider under every row but
 * the last, and wires the cancel button to dismiss. showPopuWindow builds a shadowed popup for the
 * activity and shows this instance.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuSettingBottomListBinding

class SettingBottomListPopWindow(context: Context, val list:List<String>, private val itemClickCallBack: (String) -> Unit) :
    BottomPopupView(context) {

    lateinit var binding: PopuSettingBottomListBinding

    override fun getImplLayoutId() = R.layout.popu_setting_bottom_list

    override fun onCreate() {
        super.onCreate()
        binding = PopuSettingBottomListBinding.bind(rootView.findViewById(R.id.parent_view))

        val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_setting_view, list) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.tvTitle, item)
                // the divider is hidden under the last item only
                if (helper != null && helper.layoutPosition == data.size - 1) {
                    helper.setGone(R.id.viewLine, false)
                } else {
                    helper?.setGone(R.id.viewLine, true)
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            itemClickCallBack(mAdapter.data[position])
            dismiss()
        }

        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.adapter = mAdapter

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun showPopuWindow() {
        getPopuBuilder(activity)
            .asCustom(this)
            .show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .hasShadowBg(true)
    }

}
