/*
 * Shows a paged list of one type of gift card. requestData sends type and curPage to the view
 * model. On success it replaces the rows for page 1 and appends them for later pages, then passes
 * whether current has reached pages to loadEnd. curPage is shared state: onResume and refreshData
 * reset it to 1, and load-more increments it before each request.
 */
package com.lanlelio.standardmall.ui.giftcard

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentGiftCardBinding
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView
import me.hgj.jetpackmvvm.network.AppException

class GiftCardFragment() :
    BaseFragment<GiftCardViewModel, FragmentGiftCardBinding>(), RxView.Action1<View> {

    /**
     * type and canSelect are kept in the arguments, so a fragment the system recreates with the
     * no-argument constructor still has them.
     */
    constructor(type: Int, canSelect: Boolean = false) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putBoolean("canSelect", canSelect)
        }
    }

    val type: Int get() = requireArguments().getInt("type")
    private val canSelect: Boolean get() = requireArguments().getBoolean("canSelect")

    /**
     * Lazy, so the adapter is built on first use in initView, after the arguments and activity
     * exist; it reads type and canSelect only once.
     */
    private val mAdapter: GiftCardAdapter by lazy { GiftCardAdapter(requireActivity(), type, canSelect) }
    private lateinit var emptyView: EmptyView
    private var curPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        emptyView = EmptyView(requireContext(), EmptyParams("暂无礼品卡", R.mipmap.image_coupon_empty))
        (emptyView.binding.llTop.layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.dp2px(-36F)
        mViewBind.cusRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.cusRecyclerView.adapter = mAdapter
        // The bind-new entry only appears in selection mode for type 1.
        mViewBind.llBindNew.isVisible = canSelect && type == 1
        mAdapter.apply {
            setLoadMoreView(AdapterLoadMoreView())
            setOnLoadMoreListener({
                mIsShowProgressDialog = true
                // The page is advanced before the request, and the error callback steps it back so
                // a retry asks for the same page again.
                curPage++
                requestData()
            }, mViewBind.cusRecyclerView)
        }
        RxView.setOnClickListeners(this, mViewBind.llBindNew)
    }

    override fun onResume() {
        super.onResume()
        // Reset to page 1 on every resume, so coming back from the binding screen reloads the list
        // from the start.
        curPage = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.getGiftCardList(type, curPage, success = { data ->
            if (curPage == 1) {
                mAdapter.setNewData(data?.records)
                // An empty or null record list on page 1 shows the empty view.
                if (data!!.records.isNullOrEmpty()) {
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                data!!.records?.let { mAdapter.addData(it) }
            }
            mViewBind.cusRecyclerView.loadEnd(data.current >= data.pages)
        }, error = { it: AppException ->
            ToastUtils.showShort(it.errorMsg)
            if (curPage > 1) {
                // A failed load-more, for example page 3, rolls curPage back to 2 and marks the
                // footer failed, keeping the rows already loaded.
                curPage--
                mAdapter.loadMoreFail()
                // Only a failed first page goes on to clear the list and show the empty view.
                return@getGiftCardList
            }
            mAdapter.setEmptyView(emptyView)
            mAdapter.setNewData(ArrayList())
        })
    }


    fun refreshData() {
        // Unlike load-more, this refresh runs without the progress dialog.
        mIsShowProgressDialog = false
        curPage = 1
        requestData()
    }

    override fun onClick(t: View) {
        if (t == mViewBind.llBindNew) {
            GiftCardBindingActivity.launch()
        }
    }


}
