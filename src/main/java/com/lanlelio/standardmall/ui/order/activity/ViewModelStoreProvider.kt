/*
 * Reads the activity's view-model store each time it is invoked, so the view models stay scoped to
 * that activity.
 */
package com.lanlelio.standardmall.ui.order.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
