/*
 * Runs a right-side drawer popup that shows the filter rows and commits selections only on
 * confirm. The FilterAdapter keeps a working copy of the choices, while selectedArray here holds
 * the last confirmed state. onShow loads the confirmed state into the adapter, and confirm copies
 * the adapter back before reporting the ids per filter type. A row's "more" option opens
 * AllFilterPopuWindow, whose result replaces that row's selection.
 */
package com.lanlelio.standardmall.popu.filter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.FilterEntity
import com.lanlelio.standardmall.bean.SilderFilter
import com.lanlelio.standardmall.databinding.PopuGoodsFilterBinding
import com.lanlelio.standardmall.util.StatusBarTextUtil
import com.lanlelio.standardmall.widget.extension.click

class GoodsFilterPopuWindow(
    context: Context,
    val filters: List<FilterEntity>
) : DrawerPopupView(context) {
    /**
     * Assigned in onCreate; reading it before that throws.
     */
    lateinit var binging: PopuGoodsFilterBinding

    /**
     * Receives a map from entity type to comma-joined selected ids when the user confirms.
     */
    var selected: ((Map<Int, String>) -> Unit)? = null


    private val adapter = FilterAdapter()

    /**
     * Holds the confirmed selection, kept apart from the adapter's working copy so unconfirmed
     * taps can be thrown away.
     */
    private var selectedArray = HashMap<FilterEntity, MutableList<String>>()

    /**
     * Full option lists for the all-options popup: brandArray is used for type 1 and classifyArray
     * for any other type.
     */
    var classifyArray = listOf<SilderFilter>()
    var brandArray = listOf<SilderFilter>()

    override fun onCreate() {
        super.onCreate()
        binging = PopuGoodsFilterBinding.bind(rootView.findViewById(R.id.parent))
        calculateTopViewHeight()

        binging.recyclerView.layoutManager = LinearLayoutManager(context)
        binging.recyclerView.adapter = adapter
        adapter.showAllFilter = {
            val selectArray = adapter.selectedArray[it] ?: ArrayList()
            showAllFilter(it, selectArray)
        }
        adapter.setNewData(filters)

        binging.tvConfirm.click {
            // Copies each list, so taps made after confirming cannot change the confirmed state.
            selectedArray.clear()
            for (entry in adapter.selectedArray) {
                selectedArray[entry.key] = ArrayList(entry.value)
            }
            val map = HashMap<Int, String>()
            // The map is keyed by type, so if two entities share a type, only the one iterated
            // last survives.
            for (entry in adapter.selectedArray) {
                val value = entry.value
                val s = TextUtils.join(",", value)
                val type = entry.key.type//1-品牌，2-分类
                map[type] = s
            }
            selected?.invoke(map)
            dismiss()
        }
        binging.tvReset.click {
            // Clears only the working copy; the confirmed snapshot stays until the next confirm.
            adapter.resetSelected()
        }
    }


    /**
     * 显示全部筛选
     */
    private fun showAllFilter(entity: FilterEntity, selectArray: List<String>) {
        val title = if (entity.type == 1) "品牌" else "分类" //1-品牌，2-分类
        val filterList = if (entity.type == 1) brandArray else classifyArray
        val filterList1 = filterList.toMutableList()
        // Any optionType other than 1 opens the full list in multi-select mode.
        val multiSelect = entity.optionType != 1
        val popuWindow = AllFilterPopuWindow(
            context, title, filterList1,
            selectArray.toMutableList(),
            multiSelect

        )
        // The chosen ids replace this row's list and redraw all rows.
        popuWindow.onConfirm = {
            adapter.setSelectedArrary(entity, it.toMutableList())
        }
        popuWindow.showPopuWindow()
    }

    fun showPopuWindow() {
        val builder = getPopuBuilder(activity)
        val popuWindow = builder.asCustom(this)
        popuWindow.show()
    }

    override fun onShow() {
        // Runs before super.onShow so a reopened drawer starts from the last confirmed choices,
        // dropping any taps that were not confirmed.
        adapter.setLastSelected(selectedArray)
        super.onShow()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {

        return XPopup.Builder(activity)
            .autoDismiss(false)
            .popupPosition(PopupPosition.Right) //手动指定弹窗的位置
            .isLightStatusBar(true)
            .hasShadowBg(true)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_goods_filter
    }

    override fun getPopupWidth(): Int {
        // The drawer spans the screen width minus 40dp.
        return ScreenSizeUtils.getScreenWidth(context) - SizeUtils.dp2px(40f)
    }


    /**
     * 重新计算布局偏移
     */
    private fun calculateTopViewHeight() {
        // Sets the top spacer to status bar height plus 22dp, minus the text height and 25dp of
        // padding. For example, at density 3 with a 72px status bar and 30px text, 72+66-30-75
        // gives 33px.
        val statusBarHeight = StatusBarTextUtil.getStatusBarHeight(context)
        val normalHeight = SizeUtils.dp2px(22f)//一般情况 区域高度
        val topHeight = statusBarHeight + normalHeight
        //品牌 标题高度
        val paint = Paint()
        val bounds = Rect()
        paint.textSize = SizeUtils.sp2px(12f).toFloat()
        // Measures only the first character of the string.
        paint.getTextBounds("品牌", 0, 1, bounds)
        val textHeight = bounds.height()
        val topPadding = SizeUtils.dp2px(25f)
        val realHeight = topHeight - textHeight - topPadding
        val layoutParams = binging.viewTop.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = realHeight
        layoutParams.width = layoutParams.width
        binging.viewTop.layoutParams = layoutParams
    }
}
