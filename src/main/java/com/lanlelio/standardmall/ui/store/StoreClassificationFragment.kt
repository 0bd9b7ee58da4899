/*
 * Shows a store's categories as two linked lists plus a goods footer. initData asks the view model
 * for the classification of storeId. createObserver fills the first-level list and selects entry 0
 * when data arrives. Selecting an entry, whether by tap or on load, loads that entry's goodsList
 * into the footer. The value level1Adapter hands to onSelected replaces the second-level list.
 * Tapping a second-level item opens search results for its key within this store.
 */
package com.lanlelio.standardmall.ui.store

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.ui.smarthome.adapter.ClassificationLevel1Adapter
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentStoreClassificationBinding
import com.lanlelio.standardmall.ui.search.activity.SearchResultActivity
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.StoreClassificationFooterGoodsView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

class StoreClassificationFragment : BaseFragment<StoreViewModel, FragmentStoreClassificationBinding>(),
    RxView.Action1<View> {

    val level1Adapter = ClassificationLevel1Adapter()

    private val level2Adapter = StoreClassificationLevl2Adapter()

    /**
     * Created on first use because it needs the fragment's context. The same view stays the footer
     * of level2Adapter for every selection.
     */
    private val footerView by lazy { StoreClassificationFooterGoodsView(requireContext()) }

    /**
     * Set from the storeId argument by the ARouter injector. It stays -1 when that argument is
     * missing.
     */
    @Autowired
    @JvmField
    var storeId: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.recyclerViewLevel1.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.recyclerViewLevel1.adapter = level1Adapter
        // A null goodsList on the tapped entry is passed to the footer as an empty list.
        level1Adapter.setOnItemClickListener { _, _, position ->
            level1Adapter.select(position)
            footerView.load(level1Adapter.data[position].goodsList ?: arrayListOf())
        }
        // Whatever level1Adapter passes on selection becomes level2Adapter's whole data set.
        level1Adapter.onSelected = {
            level2Adapter.setNewData(it)
        }

        mViewBind.recyclerViewLevel2.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.recyclerViewLevel2.adapter = level2Adapter
        level2Adapter.itemClick = {
            SearchResultActivity.launch("", it.key.toInt(), storeId)
        }
        // Added once, so the goods footer sits below all second-level groups whatever data is set
        // later.
        level2Adapter.addFooterView(footerView)

    }

    override fun initData() {
        mViewModel.getAllClassifiction(storeId)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.classification.observe(this) {
            it.loadSuccess {
                // Skips rebinding when the delivered list equals the one already shown. A repeated
                // emission therefore does not reset the selection to entry 0.
                if (it == level1Adapter.data) return@loadSuccess
                level1Adapter.setNewData(it)
                // A null or empty result leaves nothing selected and the footer unchanged.
                if (it != null && it.isNotEmpty()) {
                    level1Adapter.select(0)
                    footerView.load(level1Adapter.data[0].goodsList ?: arrayListOf())
                }
            }
            it.loadError {
                NetworkUtils.isConnected()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onClick(t: View?) {
    }
}
