/*
 * An anchored popup holding a single "more" entry. Tapping that entry runs the constructor's
 * callback and then closes the popup.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopupLayoutMoreBinding
import com.lanlelio.standardmall.widget.extension.click

/***
 * 更多选项弹窗
 */
class MoreMenuPopupWindow(context: Context, val callback: () -> Unit) :
    AttachPopupView(context) {
    private lateinit var binding: PopupLayoutMoreBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopupLayoutMoreBinding.bind(findViewById(R.id.parent))
        // The callback runs before dismiss, so it still fires even if closing fails.
        binding.tvMore.click {
            callback.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_layout_more
}
