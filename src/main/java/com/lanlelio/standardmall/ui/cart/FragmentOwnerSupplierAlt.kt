/*
 * Returns the Fragment held since construction on each invocation and never creates a new one.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.fragment.app.Fragment

class FragmentOwnerSupplierAlt(
        private val thisViewModels: Fragment
) :()->Fragment{

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
