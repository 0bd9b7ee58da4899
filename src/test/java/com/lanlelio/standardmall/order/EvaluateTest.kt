/*
 * Walks through evaluating a received order from start to finish. An order at status 4 is seeded,
 * and its row under the 待评价 tab opens OrderEvaluateActivity. The test then sets stars and text on
 * the goods row and attaches a picture by answering the album picker's result itself. It submits
 * twice and checks that the server's store holds the review, exactly one upload and the order at
 * status 5.
 */
package com.lanlelio.standardmall.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.order.activity.OrderEvaluateActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** evaluating a received order from the Mine tab's to-evaluate list: ratings, text and a picture reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EvaluateTest {

    @Test
    fun ratingsTextAndPictureAreSubmittedAndTheOrderIsDone() {
        // The order holds 3 of SKU 1003-1 and sits at status 4, so it lists under tab 4. `o` is
        // the server's own object, so its status changes can be awaited directly.
        val o = orderOf("1003-1", 3, status = 4)
        val orders = openOrders(enter(), "待评价")
        // near climbs from the goods name to the first ancestor holding the evaluate button, which
        // picks that row's own button.
        press(waitText(orderTab(orders, 4), R.id.tvGoodsNameOrder, "绿茶饮料").near<View>(R.id.btnEvaluateOrder))
        val e = startedActivity<OrderEvaluateActivity>()
        val content = e.findViewById<View>(android.R.id.content)
        // The row is found by the first line's SKU text, so the stars and text below go to that
        // line's views.
        val row = waitText(content, R.id.tvGoodsInfo, o.lines[0].sku)
        row.near<RatingBar>(R.id.rbCommentStar).rating = 5f
        shown(row.near<EditText>(R.id.etvEvaluate)).setText("清爽好喝，物流很快")
        e.findViewById<RatingBar>(R.id.rbCommentStar1).rating = 4f
        e.findViewById<RatingBar>(R.id.rbCommentStar2).rating = 5f

        // A picture from the album, handed back by the picker as it answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        // press scrolls the button into view first when it is laid out below the fold.
        press(row.near<View>(R.id.btnAddImg))
        // The chooser is searched from rootView because the album entry is not under the
        // activity's content view.
        tapRow(waitText(content.rootView, R.id.tvTitle, "相册"))
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The result can only be delivered to the intent the activity started for a result, so the
        // test waits until one is recorded.
        waitUntil(what = "picker opened") { pick = shadowOf(e).nextStartedActivityForResult; pick != null }
        // The bytes 1, 2, 3 written here are what the upload assertion expects to find on the
        // server.
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "tea.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(e).receiveResult(pick!!.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(photo.path)))

        // Counting uploads before submitting lets the last assertion require exactly one more.
        val uploads = store.uploads.size
        tap(e.findViewById(R.id.btnSubmit))
        tap(e.findViewById(R.id.btnSubmit))   // a second tap while the picture uploads starts nothing more
        waitUntil(what = "order evaluated") { o.status == 5 }
        val review = store.reviews.last()
        assertEquals("1003", review.goodsId)
        assertEquals(5, review.score)
        assertEquals("清爽好喝，物流很快", review.content)
        // The stored image path after "/upload/" is the key into store.uploads, and single() fails
        // if more than one image was sent.
        assertEquals(listOf(1, 2, 3), store.uploads[review.images.single().substringAfter("/upload/")]!!.map { it.toInt() })
        // The count is checked only after the screen finishes, so any upload from the second tap
        // would already be in.
        waitUntil(what = "evaluation screen closes") { e.isFinishing }
        assertEquals("the picture is uploaded once", uploads + 1, store.uploads.size)
    }
}
