// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base view model. Requests report the page state through [pageStatusCode] (7000 loading,
 * 7002 request error, 7004 network error, 8000 success) and the loading dialog through
 * [showLoading].
 */
open class BaseViewModel : ViewModel() {
    val pageStatusCode = MutableLiveData<Int>()
    val showLoading = MutableLiveData<Boolean>()
}
