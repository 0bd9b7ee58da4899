/*
 * Shows one store as a screen with a title bar and four tabs (store home, goods list,
 * classification, about) inside storeFrameLayout. ARouter opens the screen with storeId and index.
 * initView creates the four tab fragments in a fixed order and passes them to HomeFragmentManager.
 * Clicks on the bottom menu and goToTab then switch fragments and restyle the menu using that same
 * position. initData asks the view model for store details and ads, and the storeAboutResult
 * observer feeds isGz, which setGz turns into the look of the btnGz button.
 */
package com.lanlelio.standardmall.ui.store

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityStoreBinding
import com.lanlelio.standardmall.ui.HomeFragmentManager
import com.lanlelio.standardmall.ui.goods.list.GoodListFragment
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.StoreAdManager
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * The path must match the string built in launch, because ARouter finds this screen by that exact
 * route.
 */
@Route(path = "/storeModule/StoreActivity")
class StoreActivity : BaseFullScreenActivity<StoreViewModel, ActivityStoreBinding>(),
    RxView.Action1<View> {
    companion object {
        /**
         * index defaults to -1, which initView treats as "no tab switch"; storeId is passed on
         * without any check.
         */
        fun launch(storeId: Int, index: Int = -1) {
            ARouter.getInstance().build("/storeModule/StoreActivity")
                .withInt("storeId", storeId)
                .withInt("index", index)
                .navigation()
        }
    }

    @JvmField
    var storeId: Int = -1

    /**
     * This field is injected the same way; -1 and 0 both stop initView from calling goToTab.
     */
    @JvmField
    var index: Int = -1

    /**
     * Starts false and is overwritten from isAttention when store info arrives; a click on btnGz
     * flips it before it is sent to collect.
     */
    var isGz: Boolean = false

    /**
     * Null until initView builds it, so the ?. calls in onClick and goToTab do nothing before
     * then.
     */
    private var storeFragmentManager: HomeFragmentManager? = null

    // 选中字体色
    private val selectedTextColor: Int = Color.parseColor("#ff5100")

    // 未选中字体色
    private val unselectedTextColor: Int = Color.parseColor("#222222")

    /**
     * A fragment's position in this list is the tab index used by onClick, goToTab and
     * updateBottomMenu.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.storeTitle.setStoreId(this, storeId)
        // The flag is flipped first, so collect receives the requested state rather than the old
        // one; the button's look is not changed in this listener.
        mViewBind.storeTitle.binding.btnGz.setOnClickListener {
            isGz = !isGz
            mViewModel.collect(storeId, isGz)
        }
        val goodsListFragment: GoodListFragment = ARouter.getInstance()
            .build("/goodsModule/fragment/goodsList")
            .navigation() as GoodListFragment
        // These values are set on the fragment instance right after it is created and apply only
        // to this tab.
        goodsListFragment.requestParams.storeId = storeId
        goodsListFragment.requestParams.sortType = 0
        goodsListFragment.filterVisible = false


        mIsShowProgressDialog = false

        setStatusBarFullTransparent()

        // Emptying the list first stops a repeated initView from appending a second set of four
        // fragments.
        mFragments.clear()

        mFragments.add(
            ARouter.getInstance().build("/storeModule/fragment/index")
                .withInt("storeId", storeId)
                .navigation() as StoreIndexFragment
        )

        // The goods list is created earlier but added here so that it sits at position 1.
        mFragments.add(goodsListFragment)

        mFragments.add(
            ARouter.getInstance()
                .build("/storeModule/fragment/classification")
                .withInt("storeId", storeId)
                .navigation() as StoreClassificationFragment
        )
        mFragments.add(
            ARouter.getInstance()
                .build("/storeModule/fragment/about")
                .withInt("storeId", storeId)
                .navigation() as StoreAboutFragment
        )


        // toList hands over a copy, so later changes to mFragments are not seen by the manager.
        this.storeFragmentManager = HomeFragmentManager(
            supportFragmentManager,
            R.id.storeFrameLayout,
            mFragments.toList(),
            this
        )
        // Any other value switches tab at once; for example, launch(storeId, 3) opens the about
        // tab and hides the title.
        if (index != -1 && index != 0)
            goToTab(index)
    }

    /**
     * The true case uses the lighter background and widens the right padding of tvTitle from 44dp
     * to 56dp; the other three paddings are copied from btnGz.
     */
    fun setGz() {
        if (isGz) {
            mViewBind.storeTitle.binding.btnGz.setBackgroundResource(R.color.color_66ff5100)
            mViewBind.storeTitle.binding.btnGz.setText("已关注")
            mViewBind.storeTitle.binding.tvTitle.setPadding(
                mViewBind.storeTitle.binding.btnGz.paddingLeft,
                mViewBind.storeTitle.binding.btnGz.paddingTop,
                this.dp2px(56f),
                mViewBind.storeTitle.binding.btnGz.paddingBottom,
            )
        } else {
            mViewBind.storeTitle.binding.btnGz.setBackgroundResource(R.color.color_ff5100)
            mViewBind.storeTitle.binding.btnGz.setText("关注")
            mViewBind.storeTitle.binding.tvTitle.setPadding(
                mViewBind.storeTitle.binding.btnGz.paddingLeft,
                mViewBind.storeTitle.binding.btnGz.paddingTop,
                this.dp2px(44f),
                mViewBind.storeTitle.binding.btnGz.paddingBottom,
            )
        }
    }

    override fun initListener() {
        RxView.setOnClickListeners(
            this,
            mViewBind.llStoreHome,
            mViewBind.llStoreGoods,
            mViewBind.llStoreClassification,
            mViewBind.llStoreAbout
        )
    }

    /**
     * Both requests use storeId as injected, so a missing extra sends -1.
     */
    override fun initData() {
        //获取店铺相关信息
        mViewModel.getAboutStoreInfo(storeId)
        //获取店铺终端广告
        mViewModel.getStoreWindowList(storeId) {
            // A new StoreAdManager is created for each result and receives the whole ad list.
            StoreAdManager(this).checkAndShow(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Runs on every new value; the success branch keeps isGz in line with the loaded
        // isAttention, so the next click toggles from that state.
        mViewModel.storeAboutResult.observe(this) {
            loadSuccess(it) {
                // A null payload leaves isGz and the button unchanged.
                it?.let {
                    isGz = it.isAttention
                    setGz()
                }
            }
            loadError(it) {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_store

    override fun getTitleView(): View? = null

    /**
     * Each bottom item maps to its fixed list position; any other view, including null, falls
     * through with no effect.
     */
    override fun onClick(t: View?) {
        when (t) {
            mViewBind.llStoreHome -> {
                (storeFragmentManager)?.setFragments(0)
                updateBottomMenu(0)
            }
            mViewBind.llStoreGoods -> {
                (storeFragmentManager)?.setFragments(1)
                updateBottomMenu(1)
            }
            mViewBind.llStoreClassification -> {
                (storeFragmentManager)?.setFragments(2)
                updateBottomMenu(2)
            }
            mViewBind.llStoreAbout -> {
                (storeFragmentManager)?.setFragments(3)
                updateBottomMenu(3)
            }
        }
    }

    /**
     * 切换到底部menu
     * @param index 底部menu下标
     */
    fun goToTab(index: Int) {
        (storeFragmentManager)?.setFragments(index)
        updateBottomMenu(index)
    }

    /**
     * 更新底部menu
     */
    private fun updateBottomMenu(selectedIndex: Int) {
        // All four items are reset first so that only the selected one ends up highlighted,
        // whatever was selected before.
        mViewBind.ivStoreHome.setImageResource(R.mipmap.ic_store_home)
        mViewBind.tvStoreHome.setTextColor(unselectedTextColor)
        mViewBind.ivStoreGoods.setImageResource(R.mipmap.ic_store_goods)
        mViewBind.tvStoreGoods.setTextColor(unselectedTextColor)
        mViewBind.ivStoreClassification.setImageResource(R.mipmap.ic_store_classfication)
        mViewBind.tvStoreClassification.setTextColor(unselectedTextColor)
        mViewBind.ivStoreAbout.setImageResource(R.mipmap.ic_store_about)
        mViewBind.tvStoreAbout.setTextColor(unselectedTextColor)

        // An index outside 0..3 leaves all items unselected and the frame padding as it was, while
        // the title stays visible.
        when (selectedIndex) {
            0 -> {
                // Tabs 0 to 2 get a 10dp top gap; the about tab, where the title is hidden, gets
                // none.
                mViewBind.storeFrameLayout.setPadding(0, this.dp2px(10f), 0, 0)
                mViewBind.ivStoreHome.setImageResource(R.mipmap.ic_store_home_selected)
                mViewBind.tvStoreHome.setTextColor(selectedTextColor)
            }
            1 -> {
                mViewBind.storeFrameLayout.setPadding(0, this.dp2px(10f), 0, 0)
                mViewBind.ivStoreGoods.setImageResource(R.mipmap.ic_store_goods_selected)
                mViewBind.tvStoreGoods.setTextColor(selectedTextColor)
            }
            2 -> {
                mViewBind.storeFrameLayout.setPadding(0, this.dp2px(10f), 0, 0)
                mViewBind.ivStoreClassification.setImageResource(R.mipmap.ic_store_classfication_selected)
                mViewBind.tvStoreClassification.setTextColor(selectedTextColor)
            }
            3 -> {
                mViewBind.storeFrameLayout.setPadding(0, 0, 0, 0)
                mViewBind.ivStoreAbout.setImageResource(R.mipmap.ic_store_about_selected)
                mViewBind.tvStoreAbout.setTextColor(selectedTextColor)
            }
        }
        // Only index 3 hides the title; for example, goToTab(2) keeps it visible.
        mViewBind.storeTitle.visibility = if (selectedIndex == 3) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun updateTitle(storeInfoBean: StoreInfoBean) {
        mViewBind.storeTitle.loadData(storeInfoBean)
    }
}
