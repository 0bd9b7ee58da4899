/*
 * Zero-argument function that returns the Fragment given to its constructor, the same instance on
 * every call.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val thisViewModels: Fragment) :()->Fragment{

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
