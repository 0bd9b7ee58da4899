package com.lanlelio.standardmall.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.ui.mine.activity.FollowStoreActivity
import com.lanlelio.standardmall.ui.store.LookCertificationActivity
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37 followed stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StoresTest {
    private val store get() = TestApp.server.store

    @Test
    fun followedStoresOpenAndUnfollow() {
        val main = start()
        loginAsSeedUser()
        store.followedStores[1] = linkedSetOf(1)
        val list = openRoute(main, "shopAttention") as FollowStoreActivity
        waitUntil(what = "followed stores") { list.listAdapter.data.size == 1 }
        list.findViewById<View>(R.id.tvEdit).performClick()
        list.findViewById<View>(R.id.llSelectAll).performClick()
        list.findViewById<View>(R.id.tvDelete).performClick()
        confirmPopup(list)
        waitUntil(what = "unfollowed") { store.followedStores[1]!!.isEmpty() && list.listAdapter.data.isEmpty() }
    }
}
