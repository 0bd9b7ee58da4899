/*
 * Shows a centered app-update dialog for a Version entry: a version label, release notes, an
 * update button and a cancel area. The host supplies the update callback, which receives
 * entity.url, and the cancel callback. It then reports download progress back through progress,
 * which relabels the update button.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.text.method.ScrollingMovementMethod
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuLayoutUpdateBinding
import com.lanlelio.standardmall.ui.home.bean.Version
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone

class UpDatePopuWindow(context: Context, val entity: Version) : CenterPopupView(context) {
    var binding: PopuLayoutUpdateBinding? = null

    var currentProgress = 0

    var update: ((apkPath: String) -> Unit)? = null
    var cancel: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        binding = PopuLayoutUpdateBinding.bind(rootView.findViewById(R.id.parent))

        binding?.cancelRl?.click {
            cancel?.invoke()
            dismiss()
        }

        binding?.versionTv?.setText("发现新版本v" + entity.version)
        binding?.updateContent?.setText(entity.content)

        binding?.updateBtn?.click {
            update?.invoke(entity.url)
        }

        binding?.cancelRl?.gone(entity.isUpdate == 0)

        binding?.versionTv?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_layout_update
    }

    /**
     * Only non-decreasing values are taken. After 40, a value of 30 is logged and the label stays
     * at 40%, while 100 switches the label to the completed text. Before onCreate, binding is
     * null, so the value is stored but no label changes.
     */
    fun progress(value: Int) {
        if (value >= currentProgress) {
            currentProgress = value
            if (currentProgress == 100) {
                binding?.updateBtn?.setText("下载完成")
            } else {
                binding?.updateBtn?.setText("下载中(${currentProgress}%)")
            }
        } else {
            LogUtils.e("==== 下载进度异常 value:$value current:$currentProgress")
        }
    }

    fun showPopuWindow() {
        // Back presses and outside taps cannot close this dialog.
        getPopuBuilder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(this).show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
    }
}
