/*
 * Builds a store page header row that shows the store logo and name and offers search and share
 * buttons. The hosting screen calls setStoreId to give it the store id and an activity, from which
 * it fetches a GoodsViewModel after a short delay. The screen also calls loadData with the store's
 * details, which supply the logo, the name and the hot-search keywords that the search button
 * uses. Tapping share needs a saved login token, then asks the view model for share info and opens
 * a share popup only when the returned command is non-empty, with the host's progress dialog shown
 * meanwhile.
 */
package com.lanlelio.standardmall.ui.store

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.StoreTitleBinding
import com.lanlelio.standardmall.popu.share.AppSharePopuWindow
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.ui.search.activity.SearchActivity
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpUtil

class StoreTitleView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding: StoreTitleBinding
    /**
     * Null until loadData runs; the search click reads hot-search keywords from it.
     */
    var mStoreInfoBean: StoreInfoBean? = null
    lateinit var mActivity: FragmentActivity
    var mViewModel: GoodsViewModel? = null
    /**
     * Holds the command from the latest share-info result; the popup opens only when it is
     * non-empty.
     */
    private var mCommand: String? = ""
    /**
     * Stays -1 until setStoreId is called, so a search or share tap before then sends -1 as the
     * store id.
     */
    var mStoreId:Int = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.store_title, this)
        binding = StoreTitleBinding.bind(this)
        binding.ivAvatar.setOnClickListener {
        }
        binding.ivSearch.setOnClickListener {
            var keyword = ""
            // With no bean or an empty hot-search list, search opens with a blank keyword;
            // otherwise the first entry's keyword prefills it, and a null keyword becomes an empty
            // string.
            if (mStoreInfoBean?.hotSearch.isNullOrEmpty()) {
                SearchActivity.launch(keyword,mStoreId)
            } else {
                mStoreInfoBean?.hotSearch?.first()?.let {
                    keyword = it.keyword ?: ""
                }
                SearchActivity.launch(keyword,mStoreId)
            }
        }
        binding.ivShare.setOnClickListener {
            checkLogin {
                // The view model only arrives after the delayed lookup in setStoreId, so a tap
                // before then does nothing.
                if (mViewModel == null) return@checkLogin
                (context as BaseFullScreenActivity<*, *>).mProgressDialog?.showLoading()
                mViewModel?.getShareInfo(3, mStoreId.toString(), { result ->
                    (context as BaseFullScreenActivity<*, *>).mProgressDialog?.dismiss()
                    result?.let {
                        mCommand = it.command
                        if (!TextUtils.isEmpty(mCommand)) {
                            AppSharePopuWindow(context, it).showPopuWindow()
                        }
                    }
                }, { error ->
                    (context as BaseFullScreenActivity<*, *>).mProgressDialog?.dismiss()
                    ToastUtils.showShort(error.errorMsg)

                })
            }
        }

    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    fun setStoreId(activity: FragmentActivity,storeId:Int){
        mActivity = activity
        mStoreId = storeId
        // Deferred by 100 ms. The null check keeps a repeated call from replacing an existing view
        // model, and ViewModelProvider on the activity returns the instance scoped to that
        // activity.
        postDelayed({
            if (mViewModel == null)
                mViewModel = ViewModelProvider(activity).get(GoodsViewModel::class.java)
        }, 100)
    }

    fun loadData(storeInfoBean: StoreInfoBean) {
        this.mStoreInfoBean = storeInfoBean
        GlideUtils.loadNetCircleCornersPlaceholder(
            storeInfoBean.storeInfo.storeLogo,
            binding.ivAvatar,
            R.mipmap.ic_default_store
        )
        binding.tvTitle.text = storeInfoBean.storeInfo.storeName
    }

    private fun checkLogin(callbck: () -> Unit) {
        // A null or empty token sends the user to login and drops the action, which is not
        // replayed afterwards.
        if (TextUtils.isEmpty(SpUtil.getToken(App.instance))) {
            LoginUtils.jumpToLoginActivity(false)
        } else {
            callbck()
        }
    }

}
