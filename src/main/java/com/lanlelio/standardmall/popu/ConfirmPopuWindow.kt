/*
 * Centered confirmation dialog whose texts, callbacks and visible controls all come from a
 * PopuWindowParams. onCreate binds the layout and fills it, and showPopuWindow hands this view to
 * an XPopup builder for display. The cancel, confirm and close handlers each end in dismiss.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuAfirmBinding
import com.lanlelio.standardmall.widget.extension.gone

class ConfirmPopuWindow(context: Context, val params: PopuWindowParams) : CenterPopupView(context) {

    private lateinit var binding: PopuAfirmBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopuAfirmBinding.bind(rootView.findViewById(R.id.parent_view))

        binding.includedTitle.tvPopuTitle.text = params.title
        // Each gone call takes a flag: emptiness for the title and the content, noCancel for the
        // cancel button and its divider line, and noClose for the close icon.
        binding.includedTitle.tvPopuTitle.gone(params.title.isEmpty())
        binding.tvPopuContent.text = params.content
        binding.tvPopuContent.gone(params.content.isEmpty())

        binding.tvPopuCancel.gone(params.noCancel)
        binding.viewFillLine.gone(params.noCancel)
        binding.tvPopuConfirm.text = params.confirmText
        binding.tvPopuCancel.text = params.cancelText

        binding.tvPopuCancel.setOnClickListener {
            // Both callbacks are nullable, so a missing one is skipped while dismiss still runs.
            // The confirm callback always receives null.
            params.cancelClick?.invoke()
            dismiss()
        }
        binding.tvPopuConfirm.setOnClickListener {
            params.confirmClick?.invoke(null)
            dismiss()
        }
        binding.ivClose.gone(params.noClose)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both flags default to true, and the method returns this so the caller can keep a reference
     * to the shown dialog.
     */
    fun showPopuWindow(dismissOnTouchOutside: Boolean = true, dismissOnBackPressed: Boolean = true): ConfirmPopuWindow {
        getPopuBuilder(activity).dismissOnTouchOutside(dismissOnTouchOutside)
            .dismissOnBackPressed(dismissOnBackPressed)
            .asCustom(this).show()
        return this
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        // Every dialog shown through showPopuWindow gets autoDismiss turned off and a shadowed
        // backdrop.
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .hasShadowBg(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_afirm
    }

}
