/*
 * Shows a grid of classifications in a shadowed popup dropped below an anchor view, and reports
 * the one the user taps. showPopuWindow builds the popup anchored at view and shows this instance.
 * onCreate then binds the layout, marks topList[index] as checked and fills a five-column grid. A
 * tap checks only the tapped item, refreshes the grid, passes that item's key and position to
 * itemClickCallBack and dismisses, while the close row only dismisses.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.databinding.PopuSecondClassificationBinding
import com.lanlelio.standardmall.ui.classification.SecondLevelPopuAdapter

class SecondClassificationPopuWindow(context: Context,var index:Int,var view: View, var topList:ArrayList<Classification>,private val itemClickCallBack: (String,Int) -> Unit) :
    PartShadowPopupView(context) {

    private var secondLevelPopuAdapter: SecondLevelPopuAdapter?=null

    lateinit var binding: PopuSecondClassificationBinding

    override fun getImplLayoutId() = R.layout.popu_second_classification

    override fun getMaxHeight(): Int {
        // Caps the popup at 472dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(472f)
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopuSecondClassificationBinding.bind(rootView.findViewById(R.id.parent_view))
        // index must be a valid position in topList, otherwise this throws before the grid is
        // built.
        topList[index].isCheck = true
        
        secondLevelPopuAdapter = SecondLevelPopuAdapter(R.layout.item_second_classification_grid, topList).apply {

            setOnItemClickListener { adapter, view, position ->
                for (p in 0 until data.size){
                    var item = data[p]
                    // Single choice: every item is cleared except the tapped one, so tapping
                    // position 3 leaves only data[3] checked.
                    item.isCheck = position == p
                }
                secondLevelPopuAdapter?.notifyDataSetChanged()
                itemClickCallBack(secondLevelPopuAdapter!!.data[position].key,position)
                dismiss()
            }
        }

        binding.rv.layoutManager = GridLayoutManager(binding.rv.context,5)
        binding.rv.adapter =secondLevelPopuAdapter

        binding.llClose.setOnClickListener {
            dismiss()
        }

    }

    fun showPopuWindow() {
        // The anchor and drop direction come from the builder below, so view must already be laid
        // out on screen when this is called.
        getPopuBuilder(activity)
            .asCustom(this)
            .show()
    }



    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .atView(view)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(true)
    }

}
