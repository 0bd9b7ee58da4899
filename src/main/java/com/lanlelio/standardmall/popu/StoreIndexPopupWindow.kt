/*
 * Shows a full-screen popup with one image loaded from imageUrl and a close control. Tapping the
 * image opens the router target through RouterUtils when router is non-empty, and the popup closes
 * only if that navigation call returns true.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.widget.extension.click

class StoreIndexPopupWindow(
    context: Context,
    val imageUrl: String,
    val router: String = "",
) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val iviMage = findViewById<ImageView>(R.id.iviMage)
        iviMage.loaImage(imageUrl)

        iviMage.click {
            // With the default empty router, image taps do nothing and only the close control
            // dismisses.
            if (!TextUtils.isEmpty(router)) {
                if(RouterUtils.navigationTo(context,router,null)){
                    dismiss()
                }
            }
        }

        findViewById<View>(R.id.ivClose).click {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_sotre_index
    }
}
