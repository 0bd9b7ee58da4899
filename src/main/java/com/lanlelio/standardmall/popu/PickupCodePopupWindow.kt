/*
 * A centred popup showing a pickup code: the store name, the address and the code image, loaded
 * into ivCodeUrl. The save button first asks for read/write permission through
 * BeforePermissionUtils. If the user agrees, it builds a timestamped jpeg path in the app's
 * external DCIM folder, has SavePhotoUtil write the image view's bitmap there, shows a toast and
 * dismisses. If the user declines, only a failure toast is shown.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuPickupCodeBinding
import com.lanlelio.standardmall.ui.order.bean.PickupCodeBean
import com.lanlelio.standardmall.util.BeforePermissionUtils
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.PermissionUtils
import com.lanlelio.standardmall.util.PermissionUtilsRequestCallback
import com.lanlelio.standardmall.util.SavePhotoUtil
import java.io.File

//提货码
class PickupCodePopupWindow(context: Context, val info :PickupCodeBean) : CenterPopupView(context) {
    internal lateinit var binding: PopuPickupCodeBinding


    override fun getImplLayoutId(): Int{
        return  R.layout.popu_pickup_code
    }


    override fun onCreate() {
        super.onCreate()
        binding = PopuPickupCodeBinding.bind(rootView.findViewById(R.id.parent_view))
        binding?.apply {
            tvStoreName.text = info.storeName
            tvAddress.text = info.address
            GlideUtils.LoaderImg(info.codeUrl,ivCodeUrl)
            tvSave.setOnClickListener {
                // The cast throws if the popup was built with a context that is not an
                // AppCompatActivity.
                BeforePermissionUtils.requestPermission(context as AppCompatActivity, PermissionUtils.getReadWritePermissionArray(0), object : PermissionUtilsRequestCallback {
                    override fun userAgree() {
                        // The name is "standardMall" directly followed by the millisecond time,
                        // e.g. standardMall123.jpeg; the !! throws if getExternalFilesDir returns
                        // null.
                        val SDCard_Path = File(App.instance.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + File.separator + "standardMall" + System.currentTimeMillis() + ".jpeg")
                        // The save runs only when no file exists at that path; otherwise the
                        // failure toast is shown and the popup stays open.
                        if (!SDCard_Path.exists()) {
                            val savePhotoUtil = SavePhotoUtil(context)
                            savePhotoUtil.SaveBitmapFromView(binding.ivCodeUrl,SDCard_Path.path)


                            ToastUtils.showShort("保存成功")
                            dismiss()
                        } else {
                            ToastUtils.showShort("保存失败")
                        }
                    }

                    override fun userDecline() {
                        ToastUtils.showShort("保存失败")
                    }
                })
            }
        }
    }

}
