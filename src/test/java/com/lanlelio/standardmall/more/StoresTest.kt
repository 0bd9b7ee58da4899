package com.lanlelio.standardmall.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.ui.mine.activity.FollowStoreActivity
import com.lanlelio.standardmall.ui.store.LookCertificationActivity
import com.lanlelio.standardmall.ui.store.StoreAboutFragment
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.ui.store.StoreClassificationFragment
import com.lanlelio.standardmall.ui.store.StoreTitleView
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37 followed stores, J38 a store's own screen. */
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

    @Test
    fun followedStoreOpensWithItsTabsCertificatesAndFollowButton() {
        val main = start()
        loginAsSeedUser()
        store.followedStores[1] = linkedSetOf(1)
        val list = openRoute(main, "shopAttention") as FollowStoreActivity
        waitUntil(what = "followed stores") { list.listAdapter.data.size == 1 }
        clickItem(list.findViewById(R.id.rvList))
        val shop = openNext() as StoreActivity
        val title = shop.findViewById<StoreTitleView>(R.id.storeTitle).binding
        val name = store.shop(1).storeName
        waitUntil(what = "store home and follow state") { title.tvTitle.text.toString() == name && title.btnGz.text.toString() == "已关注" }
        shop.findViewById<View>(R.id.llStoreClassification).performClick()
        waitUntil(what = "store categories") { shop.supportFragmentManager.fragments.filterIsInstance<StoreClassificationFragment>().singleOrNull()?.level1Adapter?.data?.isNotEmpty() == true }
        shop.findViewById<View>(R.id.llStoreAbout).performClick()
        var about: StoreAboutFragment? = null
        waitUntil(what = "about tab") {
            about = shop.supportFragmentManager.fragments.filterIsInstance<StoreAboutFragment>().singleOrNull()
            about?.view?.findViewById<TextView>(R.id.tvStoreName)?.text?.toString() == name
        }
        about!!.requireView().findViewById<View>(R.id.llCheckQualifications).performClick()
        val certificates = openNext() as LookCertificationActivity
        assertEquals(listOf(store.image("license1")), certificates.aptitudeList)
        title.btnGz.performClick()
        waitUntil(what = "unfollowed") { store.followedStores[1]!!.isEmpty() && title.btnGz.text.toString() == "关注" }
    }
}
