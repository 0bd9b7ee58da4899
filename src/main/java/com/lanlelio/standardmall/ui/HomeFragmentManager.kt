/*
 * Switches among a fixed list of tab fragments inside one container. It hides the previous
 * fragment and either adds or shows the chosen one, so each fragment is added only once and its
 * views are kept. Construction shows index 0 right away. Later calls to setFragments move nowIndex
 * and preIndex, and currentFragment reads nowIndex.
 */
package com.lanlelio.standardmall.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class HomeFragmentManager(
    fm: FragmentManager?,
    containerViewId: Int,
    fragments: List<Fragment>?,
    mContext: Context
) {
    /**
     * -1 means nothing has been shown yet, so the first setFragments call hides no old fragment.
     */
    private var nowIndex = -1
    private var preIndex = -1
    private var mFragmentManager: FragmentManager? = null
    private var mContainerViewId = 0
    private var mFragments: List<Fragment>?
    private var mCurrentTab = 0
    var context: Context?;
    /**
     * Example: after setFragments(0), calling setFragments(2) sets preIndex to 0 and nowIndex to
     * 2, hides fragment 0, then adds or shows fragment 2. An index outside the list makes get
     * throw.
     */
    fun setFragments(currentIndex: Int) {
        preIndex = nowIndex
        nowIndex = currentIndex
        val fragment: Fragment = mFragments!!.get(nowIndex)
        var oldFragment: Fragment? = null
        if (preIndex >= 0) {
            oldFragment = mFragments!!.get(preIndex)
        }

        if (mFragmentManager != null) {
            val fts: FragmentTransaction? = mFragmentManager?.beginTransaction()
            if (fts != null) {
                if (oldFragment != null) {
                    fts.hide(oldFragment)
                }
                if (!fragment.isAdded) {
                    fts.add(mContainerViewId, fragment)
                } else {
                    fts.show(fragment)
                }
                fts.commitNowAllowingStateLoss()   // at once: a tab tapped while the screen is created (a kept logout_event taps 首页) sees the page added
            }
        }
    }


    /**
     * Fields are assigned before initFragments because setFragments(0) reads the manager, the
     * container id and the list.
     */
    init {
        mFragmentManager = fm
        mContainerViewId = containerViewId
        mFragments = fragments
        initFragments()
        context = mContext;
    }

    /**
     * fragment 数据的初始化
     */
    private fun initFragments() {
        setFragments(0)
    }


    /**
     * 当前的fragment页面
     */
    val currentFragment: Fragment
        get() = mFragments!!.get(nowIndex)


    val currentTab: Int
        get() = mCurrentTab
}
