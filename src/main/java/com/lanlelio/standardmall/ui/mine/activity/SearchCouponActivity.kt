/*
 * Shows a two-column staggered grid of goods tied to one coupon number, and reloads it on keyword
 * search, sort-tab taps, pull-to-refresh and load-more. Every trigger first changes the shared
 * searchCouponRequestParams and curPage, then calls initData, which asks CouponViewModel for page
 * curPage with 20 items. The observer set up in createObserver receives each result and either
 * replaces the list (page 1) or appends to it (later pages). couponNo must already be injected
 * when initView copies it into the request params.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jallera.parking.exts.dp2px
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivitySearchCouponBinding
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.mine.adapter.SearchCouponAdapter
import com.lanlelio.standardmall.ui.mine.entity.SearchCouponRequestParams
import com.lanlelio.standardmall.ui.mine.viewmodel.CouponViewModel
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView
import com.lanlelio.standardmall.widget.recycleview.CustomStaggeredGridLayoutManager

/**
 * This path must match the string that launch builds, or navigation will not reach this screen.
 */
@Route(path = "/mineModule/SearchCouponActivity")
class SearchCouponActivity :
    BaseFullScreenActivity<CouponViewModel, ActivitySearchCouponBinding>(),
    RxView.Action1<View> {

    /**
     * 伴生对象
     */
    companion object{
        /**
         * 启动Activity的方法
         */
        fun launch(
            couponNo: String
        ){
            // Passes the coupon number as the "couponNo" extra, which the injector reads back into
            // the couponNo field.
            ARouter.getInstance().build("/mineModule/SearchCouponActivity")
                .withString("couponNo", couponNo)
                .navigation()
        }
    }

    lateinit var mAdapter: SearchCouponAdapter

    /*
   获取搜索商品所需要的数据
    */
    private var searchCouponRequestParams: SearchCouponRequestParams = SearchCouponRequestParams()


    /**
     * A 1-based page index. Every new search, sort or refresh resets it to 1, load-more increments
     * it, and a failed load-more rolls it back.
     */
    var curPage = 1

    //优惠券编号
    @Autowired
    @JvmField
    var couponNo: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The value is copied once here, so couponNo has to be set before initView runs; changing
        // the field later does not affect requests.
        searchCouponRequestParams.couponNo = couponNo
        // Sort type 0 matches the "All" tab, which onClick also maps to 0.
        searchCouponRequestParams.sortType = 0
        // SmartRefresh only handles pull-to-refresh; paging goes through the adapter's load-more
        // listener set in initListener.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        RxView.setOnClickListeners(
            this,
            mViewBind.ivBack,
            mViewBind.tvAll,
            mViewBind.tvSale,
            mViewBind.tvNew,
            mViewBind.llPrice
        )

        mAdapter = SearchCouponAdapter(R.layout.item_goods)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsId = mAdapter.data[position]?.goodsId ?: ""
            GoodsDetailActivity.launch(goodsId, false)
        }
        //瀑布流布局
        mViewBind.rv.apply {
            layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(StaggerItemDecoration(true, this@SearchCouponActivity.dp2px(12f), this@SearchCouponActivity.dp2px(8f)))
            adapter = mAdapter
        }
    }

    /**
     * Sends the current params and page as they stand, so callers set curPage and sortType first.
     * The page size is fixed at 20.
     */
    override fun initData() {
        super.initData()
        mViewModel.getSearchCoupon(
            searchCouponRequestParams,
            curPage,
            20
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.searchCouponListResult.observe(this, Observer {
            it.loadSuccess {

                mViewBind.smartRefresh.finishRefresh()

                // Page 1 replaces the list and scrolls to the top, so a new search or sort does
                // not keep the old scroll position.
                if (curPage == 1) {
                    mViewBind.rv.scrollToPosition(0)
                    mAdapter.setNewData(it?.records)
                } else {
                    mAdapter.addData(it!!.records!!)
                }

                // The empty view is attached whenever the returned page has no records, including
                // a later page that comes back empty.
                if (it!!.records.isNullOrEmpty()) { // 无内容
                    mAdapter.setEmptyView(
                        EmptyView(
                            this,
                            EmptyParams("暂无相关商品", R.mipmap.icon_empty_no_goods, "商品还没有更新呦，慢慢期待吧～")
                        )
                    )
                }
                // Passes true once the current page reaches the page count. For example, current 3
                // with pages 3 ends further load-more, while current 2 with pages 3 keeps it open.
                mViewBind.rv.loadEnd(it.current >= it.pages)
            }
            it.loadError {
                mViewBind.smartRefresh.finishRefresh()
                // A failed load-more steps curPage back, so the next attempt asks for the same
                // page again. A failure on page 1 only stops the refresh indicator.
                if (curPage > 1) {
                    curPage--
                    mAdapter.loadMoreFail()
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()

        mViewBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Input that is blank or only whitespace clears the keyword, so the search
                        // returns the coupon's goods without a keyword filter.
                        if (!TextUtils.isEmpty(mViewBind.etSearch.text.toString().trim())
                        ) {
                            searchCouponRequestParams.keyword = mViewBind.etSearch.text.toString().trim()
                        }else{
                            searchCouponRequestParams.keyword = ""
                        }
                        curPage = 1
                        mIsShowProgressDialog = true
                        initData()
                        EditUtil.hideKeyboard(mViewBind.etSearch)
                        // Returning false leaves the editor action unconsumed for the framework.
                        return false
                    }
                    else -> {
                    }
                }
                return false
            }
        })

        mViewBind.smartRefresh.setOnRefreshListener {
            curPage = 1
            // Unlike search, sort and load-more, which set the flag to true.
            mIsShowProgressDialog = false // 在下拉刷新时控制不显示进度条弹窗
            this.initData()
        }

        mAdapter.setLoadMoreView(AdapterLoadMoreView())
        // curPage is incremented before the request; the error branch in createObserver undoes
        // this on failure.
        mAdapter.setOnLoadMoreListener ({
            curPage++
            mIsShowProgressDialog = true
            this.initData()
        }, mViewBind.rv)
    }

    /**
     * The sort tabs map to sortType values: All is 0, Sale is 1, New is 2, and price toggles
     * between 3 and 4. Each tab restarts at page 1 and colors only the tapped tab orange.
     */
    override fun onClick(v: View) {
        if (v == mViewBind.ivBack) {
            finish()
        } else if (v == mViewBind.tvAll) {
            curPage = 1
            mIsShowProgressDialog = true
            searchCouponRequestParams.sortType = 0
            initData()
            mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_ff5100))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        } else if (v == mViewBind.tvSale) {
            curPage = 1
            mIsShowProgressDialog = true
            searchCouponRequestParams.sortType = 1
            initData()
            mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_ff5100))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        } else if (v == mViewBind.tvNew) {
            curPage = 1
            mIsShowProgressDialog = true
            searchCouponRequestParams.sortType = 2
            initData()
            mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(this, R.color.color_ff5100))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        } else if (v == mViewBind.llPrice) {
            curPage = 1
            mIsShowProgressDialog = true
            // Tapping price from any other sort gives 3 with the up icon. Tapping again gives 4
            // with the down icon, and a third tap returns to 3.
            if(searchCouponRequestParams.sortType == 3){
                searchCouponRequestParams.sortType = 4
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_down)
            }else {
                searchCouponRequestParams.sortType = 3
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_up)
            }
                initData()
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_ff5100))

        }
    }

    override fun getTitleView(): View? {
        return null
    }
}
