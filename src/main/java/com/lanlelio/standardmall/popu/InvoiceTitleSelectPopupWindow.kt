/*
 * Bottom sheet that lets the user pick one invoice title from list, with a heading set by type.
 * Tapping a row only moves the check mark by updating the adapter's selectId. Confirm then finds
 * that id in list, passes the matching bean to callback and closes. After the first layout, the
 * list's height is capped so the sheet fits within getMaxHeight.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopupLayoutInvoiceTitleSelectBinding
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean
import com.lanlelio.standardmall.widget.extension.click
import me.hgj.jetpackmvvm.ext.view.dp2px

class InvoiceTitleSelectPopupWindow(
    context: Context,
    val type: InvoiceTitleSelectType,
    val list: MutableList<InvoiceTitleBean>,
    val selectId: Int = -1,
    val callback: (bean: InvoiceTitleBean) -> Unit
) :
    BottomPopupView(context) {

    private val adapter: InvoiceTitleSelectAdapter by lazy {
        InvoiceTitleSelectAdapter(type, list, selectId)
    }

    private lateinit var binding: PopupLayoutInvoiceTitleSelectBinding


    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - dp2px(140f)
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupLayoutInvoiceTitleSelectBinding.bind(findViewById(R.id.parent))
        binding.tvTitle.text = when (type) {
            InvoiceTitleSelectType.PERSON -> "个人普通发票"
            InvoiceTitleSelectType.COMPANY -> "单位普通发票"
        }
        binding.ivClose.click {
            dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, pos ->
            adapter.selectId = list[pos].id ?: 0
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter

        binding.tvConfirm.click {
            // -1 is the default and means no title was chosen, so confirm closes without calling
            // callback.
            if (adapter.selectId == -1) {
                dismiss()
                return@click
            }
            list.find { it.id == adapter.selectId }?.let { callback.invoke(it) }
            dismiss()
        }

        // Room left for the list: screen height minus the 140dp from getMaxHeight and two more
        // strips of 58dp and 60dp. For example, a 2000px screen at 3x density gives 2000 - 420 -
        // 174 - 180 = 1226px.
        val max = ScreenUtils.getScreenHeight() - dp2px(140f) -
                dp2px(58f) -
                dp2px(60f)

        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once, so the height check runs only on the first layout pass and
                    // later data changes are not measured again.
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.recyclerView.computeVerticalScrollRange() > max) {
                        binding.recyclerView.layoutParams =
                            binding.recyclerView.layoutParams.apply {
                                this.height = max
                            }
                    }
                }
            })


    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_layout_invoice_title_select
    }
}
