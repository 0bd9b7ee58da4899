/*
 * Defers reading the activity's default view-model factory until invoked, and returns whatever the
 * activity supplies at that moment.
 */
package com.lanlelio.standardmall.ui.order.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
