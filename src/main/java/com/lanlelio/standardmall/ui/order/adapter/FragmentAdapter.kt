/*
 * Pages through a fixed list of fragments, resuming only the current page. Because destroyItem is
 * overridden empty, pages that scroll away are never removed from the manager.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter<T : Fragment>(fm: FragmentManager?, listFragment: List<T>) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val listfragment: List<T>
    override fun getItem(position: Int): Fragment {
        return listfragment[position]
    }

    override fun getCount(): Int {
        return listfragment.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

    init {
        listfragment = listFragment
    }
}
