package com.ixbenex.auxiliaryjar.recyclerview_adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter over a fixed list of fragments, with optional page titles (same order).
 * Only the current page is resumed, so fragments that load lazily on resume load when shown.
 */
class ViewPageFragmentBaseAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    private val fragments: MutableList<Fragment>,
    private val titles: Array<String>? = null
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
