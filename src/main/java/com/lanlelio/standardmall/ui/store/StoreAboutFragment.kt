/*
 * About tab of a store: initData requests the store's details by storeId, and the observer fills
 * in the logo, the name and aptitudeList when the result succeeds, or shows the error message in a
 * toast. Clicking the qualifications row opens LookCertificationActivity with whatever
 * aptitudeList holds at that moment, so a click before the result arrives sends an empty list. The
 * see-all text switches the host StoreActivity to tab 1.
 */
package com.lanlelio.standardmall.ui.store

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentStoreAboutBinding
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

@Route(path = "/storeModule/StoreAboutFragment")
class StoreAboutFragment: BaseFragment<StoreViewModel, FragmentStoreAboutBinding>(), RxView.Action1<View>{

    // Filled from the "storeId" argument by StoreAboutFragment$$ARouter$$Autowired
    @JvmField
    var storeId = -1
    var aptitudeList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.llCheckQualifications.setOnClickListener {
            LookCertificationActivity.launch(aptitudeList)
        }
        initListener()
    }

    override fun initData() {
        mViewModel.getAboutStoreInfo(storeId)
    }

    fun initListener(){
        RxView.setOnClickListeners(this, *arrayOf(mViewBind.tvLookAll))
    }

    override fun onClick(t: View?) {
        if (t == mViewBind.tvLookAll){
//            查看全部
            (mActivity as StoreActivity).goToTab(1)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.storeAboutResult.observe(this, { resultState ->
            resultState.loadSuccess {
                it?.let {
                    GlideUtils.LoaderImgCorners(
                        it.storeLogo, mViewBind.ivLogo, SizeUtils.dp2px(12f), R.mipmap.ic_default_store
                    )
                    mViewBind.tvStoreName.text = it.storeName
                    it.aptitude?.let {
                        // Clearing before adding keeps the list from growing with duplicates when
                        // the result is delivered again.
                        aptitudeList.clear()
                        aptitudeList.addAll(it)
                    }
                }
            }

            resultState.loadError { ToastUtils.showShort(it.errorMsg) }
        })
    }
}
