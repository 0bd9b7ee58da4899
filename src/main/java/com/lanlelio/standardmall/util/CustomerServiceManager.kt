/*
 * Holds one ServiceViewModel scoped to the App instance and forwards startService calls to it.
 * Calls made before init are silently ignored.
 */
package com.lanlelio.standardmall.util

import androidx.lifecycle.ViewModelProvider
import com.lanlelio.standardmall.App

object CustomerServiceManager {

    var viewModel: ServiceViewModel? = null

    fun init(application: App) {
        viewModel = ViewModelProvider(application).get(
            ServiceViewModel::class.java
        )
    }

    fun startService(type: Int, id: String) {
        viewModel?.startService(type, id)
    }

}
