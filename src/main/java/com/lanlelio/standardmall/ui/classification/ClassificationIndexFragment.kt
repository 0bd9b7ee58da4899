/*
 * Shows a three-level category browser: a vertical level-1 list, a horizontal level-2 tab strip
 * and a vertical level-3 list, with a shimmer skeleton covering the page until the first
 * successful load. Selecting a level-1 entry hands one list to both lower adapters, so tab i and
 * row i stand for the same entry. A level-2 selection made without the init flag scrolls level 3
 * to the matching row, and scrolling level 3 moves the tab selection back. fromUser stops these
 * two paths from fighting during a scroll. Data is requested again on every resume and whenever
 * the fragment is unhidden.
 */
package com.lanlelio.standardmall.ui.classification

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.jallera.parking.ui.smarthome.adapter.ClassificationLevel1Adapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.databinding.FragmentClassificationBinding
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.popu.ClassificationMorePopuWindow
import com.lanlelio.standardmall.ui.search.activity.SearchActivity
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.CenterLayoutManager
import me.hgj.jetpackmvvm.network.AppException

class ClassificationIndexFragment :
    BaseFragment<ClassificationViewModel, FragmentClassificationBinding>() {
    /**
     * Assigned only in showSkeleton, at the end of initView; every later use is guarded by
     * skeletonShowFlag, so it is never read before assignment.
     */
    private lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * True from showSkeleton until the first hideSkeleton; once false, startSkeleton does nothing,
     * so the skeleton never comes back.
     */
    private var skeletonShowFlag = false
    internal val level1Adapter = ClassificationLevel1Adapter()
    private val level2Adapter = ClassificationLevel2Adapter()
    private val level3Adapter = ClassificationLevel3Adapter()
    var fromUser :Boolean =false
    /**
     * Last first-visible level-3 row copied into the tab selection; starts at 0 to match select(0)
     * on a new level-1 entry.
     */
    var scrollerToPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        mIsShowProgressDialog = false
        super.initView(savedInstanceState)
        // All three search controls open the search screen with an empty query.
        mViewBind.rlSearch.setOnClickListener {
            SearchActivity.launch("")
        }
        mViewBind.etSearch.setOnClickListener {
            SearchActivity.launch("")
        }
        mViewBind.tvSearchBtn.setOnClickListener {
            SearchActivity.launch("")
        }
        mViewBind.layoutClassificationMore.setOnClickListener {
            showMore()
        }
        mViewBind.recyclerViewLevel1.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.recyclerViewLevel1.adapter = level1Adapter
        level1Adapter.setOnItemClickListener { adapter, view, position -> level1Adapter.select(position) }
        // With three or more level-2 entries, a 47dp right margin leaves room for the more button.
        // With two entries, the margin is 0 and the button is hidden.
        level1Adapter.onSelected = { arr ->
            val lP =
                mViewBind.recyclerViewLevel2.layoutParams as LinearLayout.LayoutParams
            if (arr.size >= 3) {
                lP.setMargins(
                    lP.leftMargin,
                    lP.topMargin,
                    SizeUtils.dp2px(47f),
                    lP.bottomMargin
                )
                mViewBind.layoutClassificationMore.visible()
            } else {
                lP.setMargins(lP.leftMargin, lP.topMargin, 0, lP.bottomMargin)
                mViewBind.layoutClassificationMore.gone()
            }
            mViewBind.recyclerViewLevel2.layoutParams = lP
            level2Adapter.setNewData(arr)
            level3Adapter.setNewData(arr)
            level2Adapter.select(0, false)
        }

        mViewBind.recyclerViewLevel2.layoutManager =
            CenterLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        mViewBind.recyclerViewLevel2.adapter = level2Adapter
        level2Adapter.setOnItemClickListener { adapter, view, position ->
            level2Adapter.select(position, false)
            // fromUser 标记由用户点击二级分类引起的滚动，滚动停止前 onScrolled 不再改变二级分类的选中位置
            fromUser = true
            mViewBind.recyclerViewLevel2?.smoothScrollToPosition(position)
        }

        // Only a non-init selection scrolls level 3, so the tab's row lands at the top.
        level2Adapter.onSelected = { new_index, ls, init ->
            if (!init) {
                val maginManager: LinearLayoutManager =
                    mViewBind.recyclerViewLevel3.layoutManager as LinearLayoutManager
                smooth(new_index, maginManager)
            }
        }
        mViewBind.recyclerViewLevel3.layoutManager = LinearLayoutManager(getContext())

        mViewBind.recyclerViewLevel3.adapter = level3Adapter
        level3Adapter.itemClick = { item, classificationLevel ->
            Log.e(TAG,
                    "点击了------" + item.title
                )
            SecondLevelClassificationActivity.launch(item.key)
        }
        // Keeps the tab strip in step with whichever level-3 row is first visible.
        mViewBind.recyclerViewLevel3.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Clearing fromUser once scrolling stops lets manual scrolling update the tabs
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fromUser = false
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val recyclerViewLayout = recyclerView.layoutManager as LinearLayoutManager
                // Example: the user swipes until row 4 reaches the top. position 4 differs from 0,
                // so tab 4 is selected and the strip scrolls to it.
                val position = recyclerViewLayout.findFirstVisibleItemPosition()
                if (scrollerToPosition != position) {
                    // During a scroll started by a tab pick, the rows passed on the way are
                    // ignored, so the picked tab keeps its selection.
                    if (fromUser) {
                        return
                    }
                    // Guards against selecting a tab when no entries are loaded.
                    if (level2Adapter.data.isEmpty()) {
                        return
                    }
                    scrollerToPosition = position
                    level2Adapter.select(scrollerToPosition, true)
                    mViewBind.recyclerViewLevel2.smoothScrollToPosition(scrollerToPosition)
                }
            }
        })
        showSkeleton()
    }

    private fun showSkeleton() {
        skeletonShowFlag = true
        // The skeleton is laid over llProductPage with a shimmer animation of 1300 ms.
        skeletonScreen = Skeleton.bind(mViewBind.llProductPage as View)
            .load(R.layout.skeleton_classification_fragment)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .duration(1300)
            .show()
    }

    /**
     * Safe to call repeatedly; only the first call after showSkeleton hides anything.
     */
    internal fun hideSkeleton() {
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    override fun initData() {
        super.initData()
        // Also called from onResume and onHiddenChanged, so the list is fetched each time the
        // fragment becomes visible.
        mViewModel.getAllClassifiction()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.classification.observe(this, {
            it.loadSuccess({ lists: List<Classification>? ->
                hideSkeleton()
                // == calls equals. When a refetch returns a list equal to the one shown, the
                // current selections and scroll positions are kept.
                if (lists == level1Adapter.data) {
                    return@loadSuccess
                }
                level1Adapter.setNewData(lists)
                if (lists != null) {
                    if (!lists.isEmpty()) {
                        // Selecting the first entry fires onSelected, which fills level 2 and
                        // level 3.
                        level1Adapter.select(0)
                    }
                }
            })
            it.loadError({ appException: AppException ->
                if (NetworkUtils.isConnected()) {
                    hideSkeleton()
                }
                ToastUtils.showShort(appException.errorMsg)
            })
        })

    }

    /**
     * Reachable only through the more button, which is visible only after a level-1 selection. The
     * !! throws if no level-1 item exists at the current index.
     */
    private fun showMore() {
        val popuWindow = ClassificationMorePopuWindow(
                requireContext(),
                level1Adapter.getItem(level1Adapter.index)!!,
                level2Adapter.index
            ) { index: Int ->
            level2Adapter.select(index, false)
            fromUser = true
            mViewBind.recyclerViewLevel2?.smoothScrollToPosition(index)
        }
        // The popup opens 10dp below the search bar, with no shadow and no animation.
        XPopup.Builder(requireContext()).atView(mViewBind.rlSearch as View)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(SizeUtils.dp2px(10f))
            .hasShadowBg(false)
            .animationDuration(0)
            .asCustom(popuWindow as BasePopupView)
            .show()
    }

    /**
     * Forcing SNAP_TO_START puts the target row at the top whichever way the list moves, so it
     * becomes the first visible position that onScrolled reads.
     */
    private fun smooth(position: Int, mManager: LinearLayoutManager) {
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(getContext()) {
                override fun getHorizontalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        linearSmoothScroller.targetPosition = position
        mManager.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Refetches on every resume. Equal results are dropped in the observer.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Has an effect only while the skeleton is still pending, that is, before the first successful
     * load.
     */
    private fun startSkeleton(start: Boolean) {
        if (skeletonShowFlag) {
            if (start) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    /**
     * Called when show or hide fragment transactions change visibility. Unhiding refetches and
     * resumes any pending skeleton; hiding pauses it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
            startSkeleton(true)
        } else {
            startSkeleton(false)
        }
    }

}
