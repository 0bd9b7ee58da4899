/*
 * Full-screen viewer for one image. The image location comes from the "path" intent extra and is
 * loaded by Glide into img. The finish control closes the screen, and there is no title view.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookImgBinding
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

class LookImgActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityLookImgBinding>() {
    override fun getTitleView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.finish.setOnClickListener { finish() }
        val path: String? = intent.getStringExtra("path")
        // With no "path" extra, nothing is loaded and the image view stays as the layout defines
        // it.
        path?.let {
            Glide.with(this).load(path).into(mViewBind.img)
        }
    }
}
