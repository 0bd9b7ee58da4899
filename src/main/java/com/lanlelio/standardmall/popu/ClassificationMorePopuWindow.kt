/*
 * Shows a category's children as a three-column grid in a shadowed dropdown popup, with the
 * category title above them. onCreate binds the layout, wires the close paths and fills the
 * adapter from classification.children. The position of a tapped item goes back through callback
 * before the popup closes. The binding is shared by onCreate and dismiss.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.databinding.PopuClassificationMoreBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ui.classification.ClassificationLevel2MoreAdapter
import com.lanlelio.standardmall.widget.extension.click
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class ClassificationMorePopuWindow(context: Context, val classification: Classification,
                                   var index: Int, val callback: (Int) -> Unit):
    PartShadowPopupView(context) {

    private lateinit var binding: PopuClassificationMoreBinding
    private val adapter = ClassificationLevel2MoreAdapter()

    override fun onCreate() {
        super.onCreate()

        // Binds to the parent_view inside the layout that getImplLayoutId returns.
        binding = PopuClassificationMoreBinding.bind(rootView.findViewById(R.id.parent_view))

        binding.tvClassificationTitle.text = classification.title
        binding.background.click {
            dismiss()
        }
        binding.layoutCard.click {
            // 下方展开，防止点击透传到下层Actvitiy
        }
        binding.ivClose.click {
            dismiss()
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(DefaultItemDecoration(Color.TRANSPARENT, SizeUtils.dp2px(14f), 1))
        recyclerView.adapter = adapter
        adapter.setNewData(classification.children)
        // Passes the starting index to the adapter, with false as the second argument.
        adapter.select(index, false)

        // The position reported here indexes classification.children, so tapping the third child
        // calls callback with 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            callback.invoke(position)
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()

    }

    override fun dismiss() {
        // Hides the background before the base dismiss runs; this reads binding, so dismiss relies
        // on onCreate having run first.
        binding.background.gone()
        super.dismiss()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popu_classification_more
    }
}
