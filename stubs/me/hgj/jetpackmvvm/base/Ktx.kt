// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * Holds the running Application. The app may set it; otherwise it is taken from the framework's
 * current application on first use.
 */
object Ktx {
    private var application: Application? = null

    var app: Application
        get() = application ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application).also { application = it }
        set(value) {
            application = value
        }
}

val appContext: Application get() = Ktx.app
