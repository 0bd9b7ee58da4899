/*
 * Supplies CreationExtras for a ViewModel. The given producer's result is used when it exists and
 * is non-null; otherwise the activity's default creation extras are returned.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.activity.ComponentActivity

class DefaultExtrasLambda2(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val activity: ComponentActivity) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val defaultExtras = activity.defaultViewModelCreationExtras
        return defaultExtras
    }
}
