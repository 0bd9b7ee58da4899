/*
 * Starts media pickers and reads back the chosen file paths. Image requests are packed into a
 * SelectParams under the "params" extra and handed to ImageSelectActivity, which runs the picker
 * and any clipping or compression. Video requests go straight to a Matisse picker built by the
 * private create helpers. The caller then passes the returned Intent to obtainPathResult.
 */
package com.rennonix.image

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.rennonix.image.ui.ImageSelectActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

object IMAGE {
    /**
     * 选择相片
     *@param imageScale 1:1 ; 4:3 ; 8:5
     */
    fun selectImage(
        activity: Activity,
        num: Int = 9,
        capture: Boolean = false,
        requestCode: Int,
        clip: Boolean = false,
        compress: Boolean = false,
        imageScale: String = ""
    ) {
        // imageScale sits outside the data-class constructor, so it is assigned after
        // construction. ImageSelectActivity reads it only when clip is on and num is at most 1.
        // For example, num=1, clip=true, imageScale="1:1" opens the crop screen directly.
        val params = SelectParams(SelectType.IMAGE, num, capture, clip, compress)
        params.imageScale = imageScale
        val intent = Intent(activity, ImageSelectActivity::class.java)
        intent.putExtra("params", params)
        activity.startActivityForResult(intent, requestCode)
    }

    fun capture(
        activity: Activity,
        clip: Boolean = false,
        compress: Boolean = false,
        requestCode: Int
    ) {
        // This sets one item, capture on, and startCapture=true as the last argument, which
        // ImageSelectActivity forwards to the picker's startCapture option.
        val params = SelectParams(SelectType.IMAGE, 1, true, clip, compress, true)
        val intent = Intent(activity, ImageSelectActivity::class.java)
        intent.putExtra("params", params)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 选择相片
     *@param imageScale 1:1 ; 4:3 ; 8:5
     */
    fun selectImage(
        launcher: ActivityResultLauncher<Intent>,
        fragment: Fragment, num: Int = 9, capture: Boolean = false, requestCode: Int,
        clip: Boolean = false,
        compress: Boolean = false,
        imageScale: String = ""
    ) {
        val params = SelectParams(SelectType.IMAGE, num, capture, clip, compress)
        params.imageScale = imageScale
        // requireContext throws if the fragment is not attached when this is called.
        val intent = Intent(fragment.requireContext(), ImageSelectActivity::class.java)
        intent.putExtra("params", params)
        // The result arrives in the launcher's callback rather than onActivityResult, and
        // obtainPathResult still reads it.
        launcher.launch(intent)
    }


    /**
     * 选择视频
     */
    fun selectVideo(activity: Activity, num: Int = 9, capture: Boolean = false, requestCode: Int) {
        // Videos bypass ImageSelectActivity, so clip and compress never apply and the caller
        // receives the picker's own result Intent under requestCode.
        create(activity, MimeType.ofVideo(), num, capture).forResult(requestCode)
    }

    fun selectVideo(fragment: Fragment, num: Int = 9, capture: Boolean = false, requestCode: Int) {
        create(fragment, MimeType.ofVideo(), num, capture).forResult(requestCode)
    }

    /**
     * This builds a countable, portrait-only, single-media-type picker capped at num items.
     * Capture uses the authority <packageName>.fileprovider, so a FileProvider with that authority
     * must be declared for the camera to work.
     */
    private fun create(
        activity: Activity,
        mediatype: Set<MimeType>,
        num: Int = 9,
        capture: Boolean = false,
        startCapture: Boolean = false
    ): SelectionCreator {
        return Matisse.from(activity)
            .choose(mediatype, false)
            .countable(true)
            .capture(capture)
            .startCapture(startCapture)
            .showSingleMediaType(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    activity.applicationInfo.packageName + ".fileprovider"
                )
            )
            .maxSelectable(num)
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.d120))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(false)
            .maxOriginalSize(10)
    }

    /**
     * It has the same settings as the Activity version but without startCapture. Both
     * requireActivity and the fragment's resources need the fragment to be attached.
     */
    private fun create(
        fragment: Fragment,
        mediatype: Set<MimeType>,
        num: Int = 9,
        capture: Boolean = false
    ): SelectionCreator {
        return Matisse.from(fragment)
            .choose(mediatype, false)
            .countable(true)
            .capture(capture)
            .showSingleMediaType(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    fragment.requireActivity().applicationInfo.packageName + ".fileprovider"
                )
            )
            .maxSelectable(num)
            .gridExpectedSize(fragment.resources.getDimensionPixelSize(R.dimen.d120))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(false)
            .maxOriginalSize(10)
    }


    /**
     * obtain the selection path result.
     * [Activity.onActivityResult].
     *
     * @param data selection result intent.
     * @return The path data list .
     */
    fun obtainPathResult(data: Intent?): List<String> {
        // A null Intent or a missing extra yields an empty list, never null. Entries are copied
        // into a fresh ArrayList, so editing the returned list leaves the Intent untouched.
        var pathList: ArrayList<String>? = null
        data?.apply {
            pathList = getStringArrayListExtra("extra_result_selection_path")
        }
        val list = ArrayList<String>()
        pathList?.let { list.addAll(it) }
        return list
    }
}
