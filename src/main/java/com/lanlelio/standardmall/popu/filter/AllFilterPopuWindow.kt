/*
 * Shows a right-side drawer that lists filter options by letter, with a pinyin sidebar for jumping
 * between groups. onCreate fills an AllFilterAdapter with filters and hands it the caller's
 * selectedIds list and the multipleChoice mode. It then wires the sidebar both ways: tapping a
 * letter scrolls the list, and scrolling the list updates the sidebar letter. Confirm passes the
 * adapter's selection to onConfirm and dismisses.
 */
package com.lanlelio.standardmall.popu.filter

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.SilderFilter
import com.lanlelio.standardmall.databinding.PopuFilterAllBinding
import com.lanlelio.standardmall.util.StatusBarTextUtil
import com.lanlelio.standardmall.widget.extension.click

class AllFilterPopuWindow(
    context: Context,
    val title: String,
    val filters: List<SilderFilter>,
    val selectedIds: MutableList<String>,
    val multipleChoice: Boolean = false
) : DrawerPopupView(context) {

    lateinit var binging: PopuFilterAllBinding

    /**
     * If this is left null, the confirm button only dismisses the drawer.
     */
    var onConfirm: ((selectedIds: List<String>) -> Unit)? = null

    private val adapter = AllFilterAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popu_filter_all
    }

    override fun onCreate() {
        super.onCreate()
        binging = PopuFilterAllBinding.bind(rootView.findViewById(R.id.parent))
        calculateTopViewHeight()
        binging.tvTitle.text = title
        binging.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AllFilterPopuWindow.context)
            adapter = this@AllFilterPopuWindow.adapter
        }
        adapter.setNewData(filters)
        // The adapter keeps this same list object, so taps edit selectedIds directly, even when
        // the drawer is later closed with the back button.
        adapter.selectArray = selectedIds
        adapter.multipleChoice = multipleChoice
        binging.sidebar.setPinYinList(getAllPinYin())
        binging.sidebar.setSideBarLayout { letter ->
            val findIndex = filters.indexOf(filters.find { it.pinYin() == letter })
            binging.recyclerView.scrollToPosition(findIndex)
            (binging.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(findIndex, 0)
        }
        binging.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
               // Reacts only after a scroll state change. On the first onScrolled after the list
               // goes idle, it updates once more and resets to -1, so later onScrolled calls
               // without a new state change leave the sidebar alone.
               if(mScrollState != -1) {
                   val layoutManager = recyclerView.layoutManager
                   val findFirstPos = if(layoutManager is LinearLayoutManager) layoutManager.findFirstVisibleItemPosition() else 0
                   // filters and the adapter data share indices, so the first visible row's letter
                   // is read straight from filters.
                   binging.sidebar.onItemScrollUpdateSideBarText(filters[findFirstPos].pinYin())
                   if(mScrollState == RecyclerView.SCROLL_STATE_IDLE ) {
                       mScrollState = -1
                   }
               }
            }
        })
        binging.tvConfirm.click {
            onConfirm?.invoke(adapter.selectArray)
            dismiss()
        }
        binging.ivBack.click {
            dismiss()
        }
    }

    private fun getAllPinYin():List<String> {
        // Keeps each letter once in first-seen order, because toSet preserves insertion order: A,
        // A, B, C gives A, B, C.
        return filters.map { it.pinYin() }.toSet().toList()
    }

    fun showPopuWindow() {
        getPopuBuilder(activity)
            .asCustom(this)
            .show()
    }

    private fun getPopuBuilder(
        activity: Activity
    ): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .popupPosition(PopupPosition.Right)
            .isLightStatusBar(true)
            .hasShadowBg(true)
    }

    override fun getPopupWidth(): Int {
        // Leaves a 40dp strip uncovered: a 1080px-wide screen at density 2.75 gives 1080 - 110 =
        // 970px.
        return ScreenSizeUtils.getScreenWidth(context) - SizeUtils.dp2px(40f)
    }

    /**
     * -1 means the sidebar should not follow scrolling; any other value is the last RecyclerView
     * scroll state.
     */
    private var mScrollState = -1
    /**
     * Sets the top view height to the status bar height
     */
    private fun calculateTopViewHeight() {
        // The cast requires viewTop to sit directly inside a LinearLayout.
        val param = binging.viewTop.layoutParams as LinearLayout.LayoutParams
        param.height = StatusBarTextUtil.getStatusBarHeight(context)
        param.width = param.width
        binging.viewTop.layoutParams = param
    }
}
