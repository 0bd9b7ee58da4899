/*
 * Shows the goods' quick-group entries in a list the user cannot scroll by hand. When there are
 * more than two entries, a timer smooth-scrolls the list one item every two seconds. loadData
 * stores the data, sets visibility and list height, hooks the observer onto the hosting activity's
 * lifecycle, and starts the timer. The observer stops the timer on pause and restarts it on
 * resume. quickGroupIsOnPause marks that a pause happened, so the next start first jumps back to
 * the top. Item share-button clicks and the look-more button are reported through
 * quickGroupListener.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.jallera.parking.uinew.housenew.adapter.QuickClusterAdapter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ViewGoodsQuickGroupBinding
import com.lanlelio.standardmall.ext.dp2px
import com.ruffian.library.widget.RLinearLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GoodsQuickGroupView@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RLinearLayout(context, attrs) {

    private val TAG: String = "GoodsQuickGroupView"

    private var quickClusterAdapter: QuickClusterAdapter = QuickClusterAdapter(R.layout.item_quick_cluster, arrayListOf())
    var quickGroupListener: QuickGroupListener? = null

    private lateinit var data: GoodsInfoResult

    private val mBinding: ViewGoodsQuickGroupBinding
    private var mAutoTask: Disposable? = null
    private var quickGroupIsOnPause: Boolean = false

    init {
        quickClusterAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlShareBill -> {
                    // The clicked position is reduced modulo the group count, so a position past
                    // the list size maps back onto a group index; with 3 groups, position 4 gives
                    // index 1.
                    val index = position % quickClusterAdapter.data.size
                    quickGroupListener?.joinGroup(index)
                }
            }
        }

        val view = LayoutInflater.from(context).inflate(R.layout.view_goods_quick_group, this)
        mBinding = ViewGoodsQuickGroupBinding.bind(view)

        mBinding.llLookMore.setOnClickListener {
            quickGroupListener?.onLookMore()
        }

        mBinding.rvClustering.setCanHandScroll(false)
        mBinding.rvClustering.layoutManager = LinearLayoutManager(context)
        mBinding.rvClustering.adapter = quickClusterAdapter
    }

    /**
     * The hosting context must be a FragmentActivity, or the cast throws.
     */
    fun loadData(data: GoodsInfoResult) {
        // data is assigned before the observer is added. Adding it to an already resumed activity
        // calls onResume at once, and onResume reads data.
        this.data = data
        val activity = context as FragmentActivity
        activity.lifecycle.addObserver(observer)
        // With no groups object the method returns here, leaving the section's visibility
        // unchanged.
        val groups = data.activityInfo?.groups ?: return
        if (groups.isEmpty()) {
            mBinding.rlQuickGroup.visibility = View.GONE
        } else {
            mBinding.rlQuickGroup.visibility = View.VISIBLE
            quickClusterAdapter.setNewData(groups)
            // 快速成团列表轮播
            if (groups.size > 2) {
                mBinding.llLookMore.visibility = View.VISIBLE
                rvStartAuto()
            } else {
                mBinding.llLookMore.visibility = View.GONE
            }
            // The list is 110dp tall for two or more groups and 55dp for one. Reassigning
            // layoutParams makes the view lay out again with the new height.
            if (groups.size >= 2) {
                (mBinding.rvClustering.layoutParams as LinearLayout.LayoutParams).height = context.dp2px(110f)
                mBinding.rvClustering.layoutParams = mBinding.rvClustering.layoutParams
            } else {
                (mBinding.rvClustering.layoutParams as LinearLayout.LayoutParams).height = context.dp2px(55f)
                mBinding.rvClustering.layoutParams = mBinding.rvClustering.layoutParams
            }
        }
    }

    /**
     * Each auto step aligns the target item's top with the list top. It moves at 3/density ms per
     * pixel, so at density 3 a 165px distance takes about 165ms.
     */
    private val mSmoothScroll: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return 3f / (displayMetrics?.density ?: 1f)
        }
    }

    private fun rvStartAuto() {
        // After a pause the new interval counts from 0 again, so the list is reset to position 0
        // to keep the tick value and the shown item in step.
        if (quickGroupIsOnPause) {
            (mBinding.rvClustering.layoutManager as LinearLayoutManager).scrollToPosition(0)
            quickGroupIsOnPause = false
        }
        // Any running timer is disposed first, so repeated calls never leave two timers scrolling
        // at once.
        if(mAutoTask != null && !mAutoTask!!.isDisposed) mAutoTask?.dispose()
        // The first tick comes after 1s, then one every 2s. Ticks 0, 1, 2… are used directly as
        // target positions, and results are delivered on the main thread so the RecyclerView can
        // be touched.
        mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mSmoothScroll.targetPosition = it.toInt()
                    (mBinding.rvClustering.layoutManager as LinearLayoutManager).startSmoothScroll(mSmoothScroll)
                }
    }

    private fun rvStopAuto() {
        mAutoTask?.let {
            it.dispose()
            mAutoTask = null
        }
    }

    private val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            Log.e(TAG, "--------onCreate---------")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            Log.e(TAG, "--------onDestroy---------")
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            Log.e(TAG, "--------onPause---------")
            // Marking the pause makes the next rvStartAuto rewind to the top.
            quickGroupIsOnPause = true
            rvStopAuto()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            Log.e(TAG, "--------onResume---------")
            val groups = data.activityInfo?.groups
            // Auto-scroll resumes only under the same condition loadData uses: more than two
            // groups.
            if (groups.isNullOrEmpty() || groups.size <= 2) return
            rvStartAuto()
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            Log.e(TAG, "--------onStart---------")
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            Log.e(TAG, "--------onStop---------")
        }
    }

}
