/*
 * Full-screen page that lists certification image URLs vertically through
 * LookCertificationAdapter. launch sends the list through the router under the key "aptitude", and
 * the injector class copies it into aptitudeList, which initView passes to the adapter once.
 */
package com.lanlelio.standardmall.ui.store

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookCertificationBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Route(path = "/storeModule/LookCertificationActivity")
class LookCertificationActivity: BaseFullScreenActivity<BaseViewModel, ActivityLookCertificationBinding>() {

    // Filled from the "aptitude" extra by LookCertificationActivity$$ARouter$$Autowired
    @JvmField
    var aptitudeList : ArrayList<String>? = arrayListOf()
    private lateinit var mAdapter : LookCertificationAdapter;


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mAdapter = LookCertificationAdapter();
        // Hands the adapter a copy, so later changes to aptitudeList do not change what is shown;
        // a null list passes null through.
        mAdapter.setNewData(aptitudeList?.toMutableList<String?>());
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter;

    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    companion object {
        fun launch(aptitudeList : ArrayList<String>) {
            ARouter.getInstance().build("/storeModule/LookCertificationActivity")
                .withStringArrayList("aptitude", aptitudeList)
                .navigation()
        }
    }
}
