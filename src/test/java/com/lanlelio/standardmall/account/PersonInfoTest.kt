/*
 * Edits the logged-in user's profile through the personal-information screen and checks that each
 * change reaches the user's record in the server store. Screens started for a result are built by
 * hand with Robolectric, and their results are handed back with receiveResult. Popup lists are
 * driven by pickFromList. All steps read and write one live user object, so they run in a fixed
 * order: nickname, gender, birthday, then an avatar upload whose stored bytes are checked by size.
 */
package com.lanlelio.standardmall.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.ui.mine.activity.AmendNickNameActivity
import com.lanlelio.standardmall.ui.mine.activity.PersonInformationActivity
import com.lanlelio.standardmall.waitUntil
import com.rennonix.image.ui.ImageSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** edit profile from Settings -> personal data: nickname, gender, birthday and avatar (picker result uploaded). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PersonInfoTest {

    /**
     * Each test begins from the state that routerToThisApp sets up.
     */
    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    /** Clicks the row of the app's bottom list popup that shows [text]. */
    private fun pickFromList(activity: Activity, text: String) {
        // Depth-first search of the view tree for the first TextView whose text equals text
        // exactly; any other leaf gives null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var row: View? = null
        // Polls until the row exists, is shown and has a non-zero height, so the tap lands on a
        // laid-out row.
        waitUntil(what = "list row $text") { row = find(activity.findViewById(android.R.id.content)); row?.isShown == true && row!!.height > 0 }
        // The matching TextView may have no listener of its own, so this climbs to the nearest
        // ancestor that has a click listener.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        tap(row!!)
    }

    @Test
    fun editNicknameGenderBirthdayAndAvatar() {
        loginByCode("13900000028")
        // This is the live store record, so the later waits see the fields the server writes into
        // it.
        val user = store.users.first { it.mobile == "13900000028" }
        tap(openSettings().findViewById(R.id.llData))
        val person = openStarted(PersonInformationActivity::class.java)
        waitUntil(what = "profile") { person.findViewById<TextView>(R.id.tvNickName).text.toString() == user.nickName }
        assertTrue(visibleTexts(shown(person.findViewById<View>(R.id.llNickName))).containsAll(listOf("昵称", user.nickName)))

        tap(person.findViewById(R.id.llNickName))
        val nickIntent = awaitStart(AmendNickNameActivity::class.java)
        // The nickname screen is built from the captured intent instead of being launched through
        // the activity stack.
        val amend = org.robolectric.Robolectric.buildActivity(AmendNickNameActivity::class.java, nickIntent).setup().get()
        amend.findViewById<EditText>(R.id.etNickName).setText("小|明")   // only letters, digits and Chinese pass
        // The whole input is rejected, not just the odd character: the field ends up empty.
        assertEquals("", amend.findViewById<EditText>(R.id.etNickName).text.toString())
        amend.findViewById<EditText>(R.id.etNickName).setText("小明")
        tap(amend.findViewById(R.id.titleview_right))
        // Returns the amend screen's result code and intent to the profile screen as if it had
        // finished, which is what leads to the save.
        shadowOf(person).receiveResult(nickIntent, shadowOf(amend).resultCode, shadowOf(amend).resultIntent)
        waitUntil(what = "nickname saved") { user.nickName == "小明" }

        tap(person.findViewById(R.id.llSex))
        pickFromList(person, "女")
        // Choosing the listed option stores sex as 2.
        waitUntil(what = "gender saved") { user.sex == 2 }
        assertEquals("女", person.findViewById<TextView>(R.id.tvSex).text.toString())

        tap(person.findViewById(R.id.llBirthday))
        waitUntil(what = "picker") { person.findViewById<View>(R.id.tvConfirm)?.isShown == true }
        // Confirming without moving the picker keeps its initial date, which the next lines expect
        // to be today.
        tap(person.findViewById(R.id.tvConfirm))
        // Today's date in the same yyyy-MM-dd form that the store keeps in birthday.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        waitUntil(what = "birthday saved") { user.birthday == today }

        // Image, video and camera permissions are granted up front so that the avatar flow can go
        // on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA)
        tap(person.findViewById(R.id.llAvatar))
        pickFromList(person, "本地上传")
        val pick = awaitStart(ImageSelectActivity::class.java)
        // What the picker hands back: the chosen file's path
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The picker's result carries the chosen path under extra_result_selection_path, as a
        // one-element list.
        shadowOf(person).receiveResult(pick, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(photo.path)))
        waitUntil(what = "avatar saved") { user.iconUrl.isNotEmpty() }
        // The upload is keyed by the last path segment of the new icon URL; its size of 4 matches
        // the four bytes written to the temp file.
        assertEquals(4, store.uploads[user.iconUrl.substringAfterLast("/")]!!.size)
    }
}
