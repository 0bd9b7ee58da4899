/*
 * Shows the user's shipping addresses in a pull-to-refresh list. A tap either opens the address
 * for editing or, in selection mode, returns the tapped address to the caller. The view model's
 * addressListResult feeds the adapter, and the list is reloaded on every onResume, so edits made
 * in AddressDetailsActivity appear on return. Deletion goes through a confirm dialog whose confirm
 * action is an AddressDeleteLambda bound to the row's address.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAddressListBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.viewmodel.AddressViewModel
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.TitleView
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 收件地址列表
 */
@Route(path = "/mine/AddressListAcitivty")
class AddressListActivity : BaseFullScreenActivity<AddressViewModel, ActivityAddressListBinding>() {

    @JvmField
    var selected = false


    // 适配器
    val adapter: BaseQuickAdapter<AddressEntity, BaseViewHolder> =
        AddressListAdapter(this).apply {
            // Inside apply, this is the adapter, so getItem reads the adapter's rows while
            // setResult and finish resolve to the activity.
            setOnItemClickListener { _, _, position ->

                if (selected) {
                    val item = this.getItem(position)
                    // In selection mode the caller gets the tapped address under the "data"
                    // key, with RESULT_OK.
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("data", item)
                    })
                    finish()
                } else
                    AddressDetailsActivity.launch(this@AddressListActivity, this.getItem(position))

            }
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.item_address_iv_change -> AddressDetailsActivity.launch(this@AddressListActivity, this.getItem(position))
                    // The row's address is captured at tap time and deleted through the view model
                    // when the dialog's leftClick action fires.
                    R.id.item_address_tv_delete -> showNormalDialog(content = "您确定删除该收件地址吗？", leftClick = AddressDeleteLambda(this@AddressListActivity, item))
                    else -> {}
                }
            }
        }

    private val emptyView: EmptyView by lazy {
        EmptyView(this, EmptyParams("暂无地址", R.mipmap.order_list_empty_img))
    }

    override fun getTitleView(): TitleView {
        return mViewBind.titleview
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.smartrefreshlayout.listener({
            // 下拉刷新
            mViewModel.refreshData()
        })
        mViewBind.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

        // 添加收件地址
        mViewBind.tvAddAddress.setOnClickListener {
            AddressDetailsActivity.launch(this)
        }
    }

    /**
     * Reloads on every resume, which covers the first display and the return from adding or
     * editing an address.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.refreshData()
    }

    override fun createObserver() {
        // Each result ends the pull-to-refresh animation and then either replaces the rows on
        // success or toasts the error message. It also resets the empty view and posts a
        // shopping_cart_refresh event, on errors as well.
        mViewModel.addressListResult.observe(this, Observer {
            mViewBind.smartrefreshlayout.finishRefresh()
            it.loadSuccess {
                adapter.setNewData(it)
            }
            it.loadError { t ->
                ToastUtils.showShort(t.errorMsg)
            }
            loadEmpty()
            // 刷新购物车
            LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("shopping_cart_refresh", ""))

        })
    }

    private fun loadEmpty() {
        // 空视图
        adapter.setEmptyView(emptyView)
    }

    // 该页面不显示加载框
    override fun dismissLoading() {}

    override fun showLoading(message: String) {}

    companion object {
        /**
         *
         * @param activity Activity
         * @param requesyCode 请求码，表示是否是选择状态
         */
        fun launch(activity: Activity, requesyCode: Int = -1) {
            // Selection mode is derived from the request code. launch(activity) leaves -1 and
            // opens a browse-only list, while launch(activity, 100) sets selected to true and
            // starts the list for a result under request code 100.
            ARouter.getInstance()
                .build("/mine/AddressListAcitivty")
                .withBoolean("selected", requesyCode != -1)
                .navigation(activity,requesyCode)
        }
    }

}
