/*
 * Shows a paged list of one goods item's comments, with commentType sent to the server as
 * screenType. Every load goes through getGoodsComment, which sends the shared request object.
 * Refresh, load-more, the two sort buttons and setSkuIds each change currPage, sortType or skuIds
 * before calling it. A page-1 result replaces mData and later pages append to it. initView must
 * run first, because it fills request from the injected fields, wires the adapter and shows the
 * skeleton that the first response hides.
 */
package com.lanlelio.standardmall.ui.goods.comment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentGoodsCommentBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView

class GoodsCommentFragment :
    BaseFragment<GoodsCommentViewModel, FragmentGoodsCommentBinding>() {

    /**
     * Injected route argument, copied into request.screenType in initView; when it is 1, each
     * successful load also posts the comment total on the event bus.
     */
    @JvmField
    @Autowired
    var commentType: Int = 0

    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    private var skeletonShowFlag = false
    /**
     * Every loader changes this one query in place, so a chosen sort or sku filter stays in effect
     * for later pages.
     */
    var request = CommentRequest()
    @JvmField
    @Autowired
    var goodsId = ""

    /**
     * Holds every comment loaded so far and backs the adapter; it is cleared only when page 1
     * arrives.
     */
    private val mData = ArrayList<CommentItemBean>()
    private val mAdapter = CommentListAdapter(mData)

    /**
     * Changes the sku filter and reloads from page 1.
     */
    fun setSkuIds(skuIds: String) {
        request.skuIds = skuIds
        initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        request.goodsId = goodsId
        request.screenType = commentType
        // Pull gestures on the layout are turned off, so paging comes from the adapter's load-more
        // listener instead.
        mViewBind.mSmartComment.setEnableRefresh(false)
        mViewBind.mSmartComment.setEnableLoadMore(false)

        initListener()
        //init list
        mViewBind.rvComment.isNestedScrollingEnabled = false
        mViewBind.rvComment.layoutManager = LinearLayoutManager(mActivity)
        mViewBind.rvComment.adapter = mAdapter

        showSkeleton()
    }

    override fun initData() {
        //获取评价列表
        request.currPage = 1
        getGoodsComment()
    }

    private fun initListener() {
        mViewBind.mSmartComment.setOnRefreshListener {
            request.currPage = 1
            getGoodsComment()
        }

        //加载
        mAdapter.setOnLoadMoreListener({
            request.currPage = request.currPage + 1
            getGoodsComment()
        }, mViewBind.rvComment)

        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tvSortDefault -> {
                    // The default sort is 1 and the latest sort is 2; either one restarts from
                    // page 1 so the old order is replaced.
                    request.sortType = 1
                    request.currPage = 1
                    getGoodsComment()
                }
                R.id.tvSortLatest -> {
                    request.sortType = 2
                    request.currPage = 1
                    getGoodsComment()
                }
            }
        }
    }

    private fun getGoodsComment() {
        mViewModel.getGoodsComment(request, {
            // Only a non-null bean updates the list and hides the skeleton.
            it?.let {
                //隐藏骨架
                hideSkeleton()
                dateSuccess(it, request.sortType)
            }
        }, {
            dateError()
        })
    }

    private fun dateSuccess(bean: CommentBean, sort: Int) {
        // Posts bean.total, not the size of this page's records.
        if (commentType == 1) {
            //有图数量
            LiveEventBus.get(ComponentBusEvent::class.java)
                .post(ComponentBusEvent("comment_media_num_update", bean.total))
            bean.records.size
        }
        // Page 1 (refresh, sort change or new skus) replaces the list instead of appending to it.
        if (request.currPage == 1) {
            mData.clear()
        }

        mAdapter.sortType = sort

        mData.addAll(bean.records)
        mAdapter.setNewData(mData)

        //关闭下拉刷新
        mViewBind.mSmartComment.finishRefresh()
        // Passes true once the fetched pages cover the total; for example, with total 25 and size
        // 10, page 2 gives 25 <= 20, which is false, and page 3 gives 25 <= 30, which is true.
        mViewBind.rvComment.loadEnd(bean.total <= bean.current * bean.size)

        // The empty view is attached only when no comments have been loaded at all.
        if (mAdapter.data.isEmpty()) {
            mAdapter.emptyView = EmptyView(
                requireContext(),
                EmptyParams("暂时还没有评论", R.mipmap.icon_empty_no_goods)
            )
        }
    }

    private fun dateError() {
        // A failed first page clears the list, while a failed later page keeps the loaded items
        // and passes true to loadEnd.
        if (request.currPage == 1) {
            //清空
            mAdapter.setNewData(ArrayList())
            //关闭下拉刷新
            mViewBind.mSmartComment.finishRefresh()
        } else {
            mViewBind.rvComment.loadEnd(true)
        }
        // When the device is offline, the skeleton stays visible.
        if (NetworkUtils.isConnected()) {
            hideSkeleton()
        }
    }

    //显示骨架
    private fun showSkeleton() {
        // The flag guards the lateinit skeletonScreen and records that no data has arrived yet.
        skeletonShowFlag = true
        skeletonScreen = Skeleton.bind(mViewBind.rvComment)
            .adapter(mAdapter)
            .load(R.layout.skeleton_goods_comment_item)
            .count(3)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .color(R.color.white)
            .duration(1300)
            .show()
    }

    //隐藏骨架
    private fun hideSkeleton() {
        // Hides the skeleton only once; later successes skip this step.
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    //开始骨架
    private fun startSkeleton(flag: Boolean) {
        // Toggles the skeleton only while it is still pending, so hiding and then showing the
        // fragment never brings it back after data has loaded.
        if (skeletonShowFlag) {
            if (flag) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            startSkeleton(true)
        } else {
            startSkeleton(false)
        }
    }
}
