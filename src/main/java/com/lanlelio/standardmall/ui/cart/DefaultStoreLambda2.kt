/*
 * Returns the activity's ViewModelStore on each call, tying created ViewModels to that activity.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.activity.ComponentActivity

class DefaultStoreLambda2(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        val store = activity.viewModelStore
        return store
    }
}
