/*
 * Exercises stores from the user's side against the test server's store. The tests cover the Mine
 * tab's 关注店铺 list and unfollowing from it, and a store's screen with its home, category, about and
 * certificate views, follow button and share panel. They also cover the store window popup seen
 * when a store is entered from a goods detail. Follows are seeded in the store directly, and
 * results are checked in the server's sets as well as on screen.
 */
package com.lanlelio.standardmall.more

import android.view.View
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.ui.mine.activity.FollowStoreActivity
import com.lanlelio.standardmall.ui.store.LookCertificationActivity
import com.lanlelio.standardmall.ui.store.StoreAboutFragment
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.ui.store.StoreClassificationFragment
import com.lanlelio.standardmall.ui.store.StoreTitleView
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.order.waitText
import com.lanlelio.standardmall.order.near
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity

/** followed stores, a store's own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StoresTest {
    private val store get() = TestApp.server.store

    @Test
    fun followedStoresOpenAndUnfollow() {
        val main = start()
        loginAsSeedUser()
        // User 1 follows shop 1 only; a mutable set, since unfollowing removes from it on the
        // server.
        store.followedStores[1] = linkedSetOf(1)
        // openMineService taps the entry; openNext builds whatever activity that tap started.
        val list = openMineService(main, "关注店铺").let { openNext() } as FollowStoreActivity
        shownRow(list.findViewById(R.id.rvList), 0)
        assertTrue(store.shop(1).storeName in visibleTexts(list.window.decorView))
        tapShown(list.findViewById<TextView>(R.id.tvEdit).also { assertEquals("编辑", it.text.toString()) })
        tapShown(list.findViewById(R.id.llSelectAll))
        tapShown(list.findViewById<TextView>(R.id.tvDelete).also { assertEquals("删除", it.text.toString()) })
        confirmPopup(list)
        // Both sides must empty: the server's follow set and the list's adapter data.
        waitUntil(what = "unfollowed") { store.followedStores[1]!!.isEmpty() && list.listAdapter.data.isEmpty() }
    }

    @Test
    fun followedStoreOpensWithItsTabsCategoryGoodsCertificatesFollowButtonAndShare() {
        val main = start()
        loginAsSeedUser()
        store.followedStores[1] = linkedSetOf(1)
        val list = openMineService(main, "关注店铺").let { openNext() } as FollowStoreActivity
        tapShown(shownRow(list.findViewById(R.id.rvList), 0))
        val shop = openNext() as StoreActivity
        val title = shop.findViewById<StoreTitleView>(R.id.storeTitle).binding
        val name = store.shop(1).storeName
        // The title and follow label fill in once the shop loads; 已关注 shows the seeded follow was
        // found.
        waitUntil(what = "store home and follow state") { title.tvTitle.text.toString() == name && title.btnGz.text.toString() == "已关注" }
        shown(title.btnGz)
        assertTrue(visibleTexts(shop.window.decorView).containsAll(listOf("店铺首页", "全部商品", "商品分类", "关于店铺")))
        tapShown(shop.findViewById(R.id.llStoreClassification))
        var categories: StoreClassificationFragment? = null
        waitUntil(what = "store categories") {
            // singleOrNull keeps the wait going while the fragment is missing or present more than
            // once.
            categories = shop.supportFragmentManager.fragments.filterIsInstance<StoreClassificationFragment>().singleOrNull()
            categories?.level1Adapter?.data?.isNotEmpty() == true
        }
        shownRow(categories!!.requireView().findViewById(R.id.recyclerView_level1), 0)
        assertTrue(categories!!.level1Adapter.data[0].title in visibleTexts(shop.window.decorView))
        waitText(categories!!.requireView(), R.id.tvName, "每日坚果")   // the first category's goods, on the right
        waitText(categories!!.requireView(), R.id.tvPrice, "¥29.90")
        // near finds the right-hand view in the same row as the 饮料 title; tapping it opens a
        // search result screen.
        tapShown(waitText(categories!!.requireView(), R.id.item_store_classification_title, "饮料").near<View>(R.id.item_store_classification_right))
        val drinks = openNext() as com.lanlelio.standardmall.ui.search.activity.SearchResultActivity
        waitUntil(what = "the sub-category's goods") {
            // The sub-category must list exactly one goods, 绿茶饮料.
            drinks.supportFragmentManager.fragments.filterIsInstance<com.lanlelio.standardmall.ui.goods.list.GoodListFragment>().singleOrNull()?.mAdapter?.data?.map { it.goodsName } == listOf("绿茶饮料")
        }
        // Finished here before the store screen's about tab is tapped.
        drinks.finish()
        tapShown(shop.findViewById(R.id.llStoreAbout))
        var about: StoreAboutFragment? = null
        waitUntil(what = "about tab") {
            about = shop.supportFragmentManager.fragments.filterIsInstance<StoreAboutFragment>().singleOrNull()
            about?.view?.findViewById<TextView>(R.id.tvStoreName)?.text?.toString() == name
        }
        tapShown(about!!.requireView().findViewById(R.id.llCheckQualifications))
        val certificates = openNext() as LookCertificationActivity
        // The certificate list must equal the single image the store gives for license1.
        assertEquals(listOf(store.image("license1")), certificates.aptitudeList)
        shownRow(certificates.findViewById(R.id.rv), 0)
        tapShown(certificates.findViewById(R.id.titleview_left))
        tapShown(shop.findViewById(R.id.llStoreHome))
        // Tapping the button again unfollows: the server set empties and the label returns to 关注.
        tapShown(title.btnGz)
        waitUntil(what = "unfollowed") { store.followedStores[1]!!.isEmpty() && title.btnGz.text.toString() == "关注" }
        // The share panel shows the store name and a 复制口令 option.
        tapShown(title.ivShare)
        waitText(shop.window.decorView, R.id.tvName, name)
        waitText(shop.window.decorView, "复制口令")
    }


    @Test
    fun storeWindowPopsUpOnEntryAndItsPictureOpensTheGoods() {
        val main = start()
        loginAsSeedUser()
        // A goods from the home list, then its store from the goods' bottom bar.
        val goods = com.lanlelio.standardmall.openGoodsFromHome(main, "1001")
        // A plain tap here, not tapShown: the goods bottom bar's store entry is tapped without
        // waiting for it to be drawn.
        tap(goods.findViewById<View>(R.id.goodsBottomMenuView).findViewById(R.id.llStore))
        val shop = openNext() as StoreActivity
        var picture: View? = null
        // The window pops up inside the store screen's decor view; the wait ends once its picture
        // is visible.
        waitUntil(what = "store window") { picture = shop.window.decorView.findViewById(R.id.iviMage); picture?.isShown == true }
        tap(picture!!)
        val window = openNext() as GoodsDetailActivity
        // The goods opened must be the one the store's window points to; single() also fails if
        // the store holds more than one window.
        assertEquals(store.storeWindows.single().goodsId, window.goodsId)
    }
}
