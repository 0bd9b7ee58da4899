/*
 * On each call it invokes the owner producer and returns that owner's viewModelStore, so the owner
 * is looked up lazily.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
     private val  ownerProducer:()->ViewModelStoreOwner
) :()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
