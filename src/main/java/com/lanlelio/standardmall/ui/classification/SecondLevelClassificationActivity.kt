/*
 * Shows the children of one classification as a horizontal, single-select tab strip and passes the
 * chosen child's key to an embedded GoodListFragment, which lists the goods. ARouter fills id from
 * the intent, initData asks the view model for classifications under that id, and the observer
 * takes the first result to set the title, mark the child whose key equals id, and load the
 * fragment. The shared index field holds the selected tab. The tab click listener, the observer
 * and the popup callback each write index before they scroll the strip and call
 * fragment.categoryId. The "all" button opens a popup that works on the same adapter data list.
 */
package com.lanlelio.standardmall.ui.classification

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.databinding.ActivitySecondLevelClassificationBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.isNotNull
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.SecondClassificationPopuWindow
import com.lanlelio.standardmall.ui.goods.list.GoodListFragment
import com.lanlelio.standardmall.ui.search.activity.SearchActivity
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.CenterLayoutManager

/**
 * This path must match the string used in launch below, or navigation cannot reach this screen.
 */
@Route(path = "/classification/SecondLevelClassificationActivity")
class SecondLevelClassificationActivity : BaseFullScreenActivity<ClassificationViewModel, ActivitySecondLevelClassificationBinding>(),
    RxView.Action1<View> {

    @JvmField
    var id = ""//id

    /**
     * Assigned in initView; it must be set before any classification result or tab click calls
     * categoryId on it.
     */
    lateinit var fragment: GoodListFragment

    /**
     * Position of the selected child in the adapter data; it starts at 0, so the first child is
     * used when no key matches id.
     */
    var index = 0

    override fun getTitleView(): View = mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        mViewBind.titleView.rightClick = {
            SearchActivity.launch("")
        }
        RxView.setOnClickListeners(this, mViewBind.llAll)
        // The layout must host a GoodListFragment under good_list_fragment, or this cast throws.
        fragment =
            supportFragmentManager.findFragmentById(R.id.good_list_fragment) as GoodListFragment
        fragment.showStoreInfo = true
        mViewBind.rvTop.run {
            layoutManager =
                CenterLayoutManager(this@SecondLevelClassificationActivity, RecyclerView.HORIZONTAL, false)
            // mSecondLevelAdapter is declared further down, but its initializer runs when the
            // activity is constructed, so it already exists here.
            adapter = mSecondLevelAdapter
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getAllClassifiction(id)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.classification.observe(this, Observer {
            it.loadSuccess {
                if (!it.isNullOrEmpty()) {
                    // Only the first classification in the result is used; any others are ignored.
                    val classification = it.first()
                    mViewBind.titleView.title(classification.title)

                    if (classification.children.isNotNull()) {
                        // More than five children shows the llAll button, and five or fewer hide
                        // it.
                        if (classification.children!!.size > 5) {
                            mViewBind.llAll.visible()
                        } else {
                            mViewBind.llAll.gone()
                        }
                        var params = findViewById<View>(R.id.good_list_fragment)
                        val layoutParams = params.layoutParams as LinearLayout.LayoutParams
                        // With 6 children the list's top margin becomes -22dp; with 5 or fewer it
                        // becomes +15dp.
                        layoutParams.setMargins(
                            0,
                            if (classification.children!!.size > 5) -SizeUtils.dp2px(22f) else SizeUtils.dp2px(
                                15f
                            ), 0, 0
                        )
                        params.layoutParams = layoutParams
                        //选中 key 与 id 相同的顶部分类
                        classification.children!!.forEachIndexed { index, children ->
                            if (children.key == id) {
                                this.index = index
                            }
                        }
                        // getOrNull skips the check when index is past the end, for example index
                        // 3 with only two children.
                        classification.children!!.getOrNull(index)?.isCheck = true
                        mSecondLevelAdapter.setNewData(classification.children)
                    }

                    // This runs even when children is null, scrolling to whatever index currently
                    // holds.
                    mViewBind.rvTop.postDelayed(
                        {
                            mViewBind.rvTop.smoothScrollToPosition(index)
                        }, 100
                    )
                    // A null or empty child list stops here, so the fragment gets no category.
                    if (classification.children.isNullOrEmpty()) {
                        return@loadSuccess
                    }
                    fragment.categoryId(classification.children!![index].key)
                }
            }
            it.loadError {
                ToastUtils.showShort(it.errorMsg)
            }

        })
    }


    private var mSecondLevelAdapter = SecondLevelAdapter(R.layout.item_second_level).apply {
        //单选：只有点击的位置设为选中
        setOnItemClickListener { adapter, view, index ->
            mViewBind.rvTop.smoothScrollToPosition(index)
            // Clicking position 2 of 4 leaves only data[2] checked and clears every other item.
            for (i in data.indices) {
                data[i].isCheck = index == i
            }
            this@SecondLevelClassificationActivity.index = index
            // The full refresh redraws both the row that was unchecked and the row that was newly
            // checked.
            adapter.notifyDataSetChanged()

            val classification = adapter.getItem(index) as Classification
            fragment.categoryId(classification.key)
        }
    }

    override fun onClick(t: View) {
        when (t) {
            // The popup receives the current index and the adapter's own data list; its callback
            // returns the chosen key and position.
            mViewBind.llAll -> {
                //弹出二级分类选择窗
                SecondClassificationPopuWindow(
                    this,
                    index,
                    mViewBind.titleView,
                    mSecondLevelAdapter.data as ArrayList<Classification>
                ) { id, index ->

                    this@SecondLevelClassificationActivity.index = index
                    mSecondLevelAdapter.data[this@SecondLevelClassificationActivity.index].isCheck = true
                    // After 100 ms the strip scrolls to the chosen position, the adapter redraws,
                    // and the goods reload for the popup's id.
                    mViewBind.rvTop.postDelayed(
                        {
                            mViewBind.rvTop.smoothScrollToPosition(this@SecondLevelClassificationActivity.index)
                        }, 100
                    )
                    mSecondLevelAdapter?.notifyDataSetChanged()
                    fragment.categoryId(id)
                }.showPopuWindow()

            }
        }
    }


    companion object {
        /**
         * The id sent here as the "id" extra is what the generated syringe copies into id.
         */
        fun launch(id: String) {
            ARouter.getInstance().build("/classification/SecondLevelClassificationActivity")
                .withString("id", id).navigation()
        }
    }
}
