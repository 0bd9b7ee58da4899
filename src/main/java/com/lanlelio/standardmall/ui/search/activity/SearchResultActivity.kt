/*
 * Shows goods search results by driving the embedded GoodListFragment with a keyword and optional
 * store filters. initView reads keyWord, storeCateId and storeId, so they must already be set from
 * the route extras before it runs. initView then puts the keyword in the search box and runs the
 * first search. Pressing the keyboard's search action stores a non-blank query in
 * SearchHistoryUtil and searches again with the same store filters. launch builds the route with
 * those three extras.
 */
package com.lanlelio.standardmall.ui.search.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jallera.parking.uinew.housenew.SearchHistoryUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivitySearchResultBinding
import com.lanlelio.standardmall.ui.goods.list.GoodListFragment
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.ui.search.bean.SearchHistoryBean
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.widget.extension.click

@Route(path = "/search/SearchResultActivity")
class SearchResultActivity : BaseFullScreenActivity<RequestOrderViewModel,ActivitySearchResultBinding>(){

    lateinit var fragment : GoodListFragment
    // Plain fields so the ARouter syringe can assign them directly
    @JvmField
    var keyWord = ""

    /**
     * Defaults to -1, the same value launch passes when the caller gives no category.
     */
    @JvmField
    var  storeCateId  = -1;
    /**
     * -1 means no particular store: initView and the search action then pass true both for
     * showStoreInfo and for keyWord's third argument.
     */
    @JvmField
    var  storeId  = -1;
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        fragment = supportFragmentManager.findFragmentById(R.id.good_list_fragment) as GoodListFragment
        fragment.showStoreInfo = storeId == -1
        SearchHistoryUtil.getInstance().mActivity = this@SearchResultActivity
        mViewBind.etSearch.setText(keyWord)
        mViewBind.ivBack.click {
            finish()
        }

        // Uses the same arguments as the search action, so the first search and later searches
        // filter the same way.
        fragment.keyWord(keyWord,storeCateId,storeId == -1,storeId);


    }

    override fun initListener() {
        super.initListener()
        mViewBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only text still triggers a search but is never saved to
                // history.
                if (!TextUtils.isEmpty(mViewBind.etSearch.text.toString().trim())){
                    SearchHistoryUtil.getInstance().saveStoreHistory(SearchHistoryBean(mViewBind.etSearch.text.toString().trim()));
                }
                fragment.keyWord(mViewBind.etSearch.text.toString().trim(),storeCateId,storeId == -1,storeId);
                EditUtil.hideKeyboard(mViewBind.etSearch)
                // Both branches return false, which leaves the editor action unconsumed, so the
                // view's default handling still runs after the search.
                false
            } else {
                false
            }
        }
    }

    override fun getTitleView(): View? {
      return  null;
    }

    override fun layoutId(): Int {
      return  R.layout.activity_search_result;
    }


    companion object{
        /**
         * The -1 defaults match the fields' defaults, so a call with only a keyword puts the
         * activity in its no-store state.
         */
        fun launch(keyWord:String,storeCateId:Int=-1,storeId:Int=-1){
            ARouter.getInstance().build("/search/SearchResultActivity")
                .withString("keyWord",keyWord)
                .withInt("storeCateId",storeCateId)
                .withInt("storeId",storeId)
                .navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EditUtil.hideKeyboard(mViewBind.etSearch)
        Log.e("tag","onDestory...........")
    }
}
