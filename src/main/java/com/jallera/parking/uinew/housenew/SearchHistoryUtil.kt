/*
 * Keeps a most-recent-first search history of up to 20 entries in SpUtil storage, saved as a JSON
 * list. Each change reads the whole list, edits it, and writes it back through saveHistory. The
 * storage key comes from mStoreId, so mActivity and mStoreId must be set on the shared instance
 * before any read or write.
 */
package com.jallera.parking.uinew.housenew

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.lanlelio.standardmall.ui.search.bean.SearchHistoryBean
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.SpUtil

class SearchHistoryUtil {

    companion object {
        @Volatile
        private var instance: SearchHistoryUtil? = null

        fun getInstance() = instance ?: synchronized(SearchHistoryUtil::class) {
            instance ?: SearchHistoryUtil().also {
                instance = it

            }
        }!!
    }

    var mActivity: Activity? = null
    /**
     * -1 selects the base key, -4 selects the store/collection key, and any other value is
     * appended to the base key.
     */
    var mStoreId = -1


    /**
     * 保存搜索内容到本地
     */
    fun saveStoreHistory(addContent: SearchHistoryBean) {
        val lastesArray = getHistoryList()
        if (lastesArray.isNotEmpty()) {

            //  去重，本地只存20条
            if (lastesArray.contains(addContent)) {
                lastesArray.remove(addContent)
                lastesArray.add(0, addContent)
            } else {
                lastesArray.add(0, addContent)
            }
        } else {
            lastesArray.add(addContent)
        }

        // At most one entry is added per call, so dropping one is enough to keep the cap: 20
        // stored entries plus a new one makes 21, and the oldest is removed.
        if (lastesArray.size > 20) {
            lastesArray.removeLast()
        }


        saveHistory(lastesArray)
    }

    /**
     * 获取本地搜索记录
     */
    fun getHistoryList(): MutableList<SearchHistoryBean> {
        val searchHistory = SpUtil
            .getString(mActivity, getKey())
        // This also covers deleteAllHistory, which writes an empty string rather than removing the
        // key.
        if (TextUtils.isEmpty(searchHistory)) {
            return mutableListOf()
        }
        val historyBeans: MutableList<SearchHistoryBean> =
            GsonUtils.toList(searchHistory, SearchHistoryBean::class.java)

        return historyBeans
    }

    /**
     * 删除一条本地搜索记录
     */
    fun deleteOneHistory(position: Int) {
        val lastesArray = getHistoryList()
        // A position past the end leaves the list unchanged, though it is still written back. A
        // negative position passes this check and throws on indexing.
        if (lastesArray.size > position) {
            lastesArray.remove(lastesArray[position])
        }
        saveHistory(lastesArray)
    }

    /**
     * 保存数据
     */
    private fun saveHistory(list: List<SearchHistoryBean>) {
        SpUtil.putString(mActivity, getKey(), Gson().toJson(list))
    }

    /**
     * 删除所有搜索记录
     */
    fun deleteAllHistory() {
        SpUtil.putString(mActivity, getKey(), "")
    }

    /**
     * 获取本地key
     */
    fun getKey(): String {
        // For example, mStoreId 12 gives the base key followed by "12", so each store keeps its
        // own history.
        return when (mStoreId) {
            -4 -> {
                SpUtil.getLocalSearchHistory(mActivity) + "store/collection"
            }

            -1 -> {
                SpUtil.getLocalSearchHistory(mActivity)
            }

            else -> {
                SpUtil.getLocalSearchHistory(mActivity) + mStoreId
            }
        }
    }


}
