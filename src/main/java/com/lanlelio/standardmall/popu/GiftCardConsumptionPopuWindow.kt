/*
 * Shows a centered popup listing one gift card's consumption records, fetched page by page through
 * the host activity's GiftCardViewModel. onCreate sets up the list, the empty view,
 * pull-to-refresh and adapter load-more, then requests page 1. requestData's success callback
 * replaces the rows on page 1 and appends them on later pages, fills in the card number and tells
 * the list whether more pages remain. curPage is the shared state: refresh resets it to 1,
 * load-more raises it before requesting, and a failed later page lowers it back. Callers display
 * the popup with showPopuWindow.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuCardConsumptionBinding
import com.lanlelio.standardmall.ui.giftcard.GiftCardConsumptionBean
import com.lanlelio.standardmall.ui.giftcard.GiftCardViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

class GiftCardConsumptionPopuWindow(private val activity: FragmentActivity, private val id: String) : CenterPopupView(activity) {

    /**
     * One-based page of the latest request. requestData reads it to choose between replacing and
     * appending rows, and to decide how to recover from an error.
     */
    private var curPage = 1

    lateinit var mViewModel: GiftCardViewModel

    lateinit var binding: PopuCardConsumptionBinding

    private lateinit var emptyView: EmptyView

    /**
     * Each row shows its order number, amount, time and balance. The copy button's listener is set
     * again on every bind, so it always copies the number of the row being shown.
     */
    private val adapter = object : BaseQuickAdapter<GiftCardConsumptionBean.GiftCardConsumptionBeanRecord, BaseViewHolder>(R.layout.item_gift_card_consumption) {
        override fun convert(helper: BaseViewHolder, item: GiftCardConsumptionBean.GiftCardConsumptionBeanRecord) {
            helper.setText(R.id.tvOrderNo, item.orderNo)
            helper.setVisible(R.id.llCopy, true)
            helper.setText(R.id.tvOrderAmount, item.amountString)
            helper.setText(R.id.tvOrderTime, item.time)
            helper.setText(R.id.tvOrderBalance, item.balance)
            helper.getView<View>(R.id.llCopy).setOnClickListener {
                // Reads the text from the row's view rather than from item, so what is copied
                // matches what is displayed.
                ClipboardUtils.copyText(helper.getView<TextView>(R.id.tvOrderNo).text)
                ToastUtil.showCustomShort(context, "复制成功")
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Scoped to the activity, so this popup shares the activity's GiftCardViewModel instance.
        mViewModel = ViewModelProvider(activity).get(GiftCardViewModel::class.java)
        // Views exist only after the layout from getImplLayoutId has been inflated, so binding to
        // parent_view has to happen here.
        binding = PopuCardConsumptionBinding.bind(findViewById(R.id.parent_view))
        binding.tvConfirm.setOnClickListener { dismiss() }
        binding.rvList.layoutManager = LinearLayoutManager(this.context)
        binding.rvList.adapter = adapter
        // Load-more on the refresh layout is turned off because paging goes through the adapter's
        // load-more listener below.
        binding.smartRefresh.setEnableLoadMore(false)
        // Built once and attached only when a response has no records or page 1 fails. The lines
        // that follow shrink it to fit the popup: 2dp top margin, an 80dp image, a 10dp title
        // margin and 15sp title text.
        emptyView = EmptyView(context, EmptyParams("暂无消费记录", R.mipmap.orderListEmpty))
        (emptyView.binding.llTop.layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.dp2px(2f)
        emptyView.binding.ivImage.layoutParams.width = SizeUtils.dp2px(80f)
        emptyView.binding.ivImage.layoutParams.height = SizeUtils.dp2px(80f)
        (emptyView.binding.tvTitle.layoutParams as LinearLayout.LayoutParams).topMargin = SizeUtils.dp2px(10f)
        emptyView.binding.tvTitle.setTextSize(15f)
        binding.smartRefresh.listener({
            // Resetting to 1 makes the success callback replace the list instead of appending to
            // it.
            curPage = 1
            requestData()
        })
        adapter.setLoadMoreView(AdapterLoadMoreView())
        // The page is incremented before the request; the error callback rolls it back if the
        // request fails.
        adapter.setOnLoadMoreListener({ curPage++;requestData() }, binding.rvList)
        binding.llCopy.setOnClickListener {
            ClipboardUtils.copyText(binding.tvCardNo.text)
            ToastUtil.showCustomShort(context, "复制成功")
        }
        requestData()
    }

    private fun requestData() {
        // Both callbacks stop the refresh animation first. A null result leaves the list
        // unchanged.
        mViewModel.getGiftCardConsumption(id, curPage,
            success = {
                binding.smartRefresh.finishRefresh()
                if (it == null) return@getGiftCardConsumption
                if (curPage == 1) {
                    adapter.setNewData(it.records)
                } else {
                    adapter.addData(it.records)
                }
                if (it.records == null || it.records?.isEmpty() == true) {
                    adapter.emptyView = emptyView
                }
                binding.tvCardNo.text = it.cardNo
                binding.llCopy.visibility = View.VISIBLE
                binding.rvList.loadEnd(!(it.current < it.pages))
            },
            error = {
                binding.smartRefresh.finishRefresh()
                ToastUtils.showShort(it.errorMsg)
                if (curPage > 1) {
                    // Restores the previous page so the next load-more retries the same page, and
                    // keeps the rows already shown.
                    curPage--
                    adapter.loadMoreFail()
                    return@getGiftCardConsumption
                }
                adapter.setNewData(arrayListOf())
                adapter.emptyView = emptyView
            }
        )
    }

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this).show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        // Tapping outside closes the popup, and a shaded background is shown behind it.
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .isViewMode(true)
            .hasShadowBg(true)
    }

    override fun getImplLayoutId(): Int = R.layout.popu_card_consumption
}
