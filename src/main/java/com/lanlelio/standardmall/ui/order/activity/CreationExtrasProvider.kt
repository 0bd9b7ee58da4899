/*
 * Returns the extras from the optional producer, falling back to the activity's default view-model
 * creation extras.
 */
package com.lanlelio.standardmall.ui.order.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // A producer that returns null is treated like having no producer, and the defaults
            // are used.
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
