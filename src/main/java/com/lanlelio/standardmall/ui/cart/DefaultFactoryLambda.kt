/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each call rather than
 * captured when this object is built.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.activity.ComponentActivity

class DefaultFactoryLambda(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
