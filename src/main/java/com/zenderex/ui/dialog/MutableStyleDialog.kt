/*
 * Builds a message dialog with a title, a body and two text buttons from the dialog_mutable
 * layout, styled at construction by an IMutableDialogStyle. The constructor inflates the views,
 * applies text appearances and any button backgrounds, and makes the left button dismiss by
 * default. Setters hide a title, body or button whose text is null or empty. Hiding either button
 * also hides the split line. The getters hand out the views for any further changes.
 */
package com.zenderex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zenderex.ui.R
import com.zenderex.ui.dialog.style.IMutableDialogStyle

class MutableStyleDialog(context: Context, themeResId: Int, mutableDialogStyle: IMutableDialogStyle) :Dialog(context,themeResId) {
    private val mTitleTextView:TextView
    private val mContentTextView:TextView
    private val mRightButtonView:TextView
    private val mLeftButtonView:TextView
    private val mSplitLineView:View
    /**
     * Used for button backgrounds and for setting text appearance before Android N.
     */
    private var mContext:Context=context
    init {
        val contentView=View.inflate(context,R.layout.dialog_mutable,null)
        mTitleTextView=contentView.findViewById(R.id.title_tv)
        mContentTextView=contentView.findViewById(R.id.content_tv)
        mRightButtonView=contentView.findViewById(R.id.right_tv)
        mLeftButtonView=contentView.findViewById(R.id.left_tv)
        mSplitLineView=contentView.findViewById(R.id.split_line)
        // Each button's tag holds the dialog, so a click listener can reach the dialog from the
        // clicked view.
        mRightButtonView.tag=this
        mLeftButtonView.tag=this
        setContentView(contentView)
        setTextAppearance(mTitleTextView,mutableDialogStyle.getTitleTextStyle())
        setTextAppearance(mContentTextView,mutableDialogStyle.getContentTextStyle())
        setTextAppearance(mLeftButtonView,mutableDialogStyle.getLeftButtonTextStyle())
        setBackground(mLeftButtonView, mutableDialogStyle.getLeftButtonBackground(mContext))
        setTextAppearance(mRightButtonView,mutableDialogStyle.getRightButtonTextStyle())
        setBackground(mRightButtonView, mutableDialogStyle.getRightButtonBackground(mContext))
        // This is the default left action. setLeftButton replaces it only when given a non-null
        // listener; the right button has no default.
        mLeftButtonView.setOnClickListener {
            dismiss()
        }
        val displayMetrics = context.resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val dialogWindow: Window? = window
        // The !! throws if the dialog has no window.
        val params=dialogWindow!!.attributes //获取对话框当前的参数值
        // Example: a screen 1080 px wide gives 810 px.
        params.width =(width*0.75).toInt()
    }

    /**
     * A null drawable leaves the layout's own background in place.
     */
    private fun setBackground(view: View, drawable: Drawable?) {
        if (drawable != null) {
            view.background = drawable
        }
    }
    /**
     * A resId of 0 or less means no style. Android N and later use the one-argument overload;
     * older versions need the Context form.
     */
    private fun setTextAppearance(textView: TextView,resId:Int){
        if(resId>0){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                textView.setTextAppearance(resId)
            }else{
                textView.setTextAppearance(mContext,resId)
            }
        }
    }
    /**
     * Hidden views are never made visible again, so a later call with text sets the text but
     * leaves the button and split line gone.
     */
    private fun setButtonText(textView: TextView, buttonText:String?) {
        if (TextUtils.isEmpty(buttonText)) {
            textView.visibility=View.GONE
            mSplitLineView.visibility=View.GONE
        } else {
            textView.text = buttonText
        }
    }

    private fun setText(textView: TextView, text: CharSequence?) {
        // Null or empty text hides the view; like buttons, it stays hidden on later calls.
        if (TextUtils.isEmpty(text)) textView.visibility = View.GONE else {
            textView.text = text
        }
    }

    fun setTitle(text: String?) {
        setText(mTitleTextView, text)
    }

    fun setContentText(text: CharSequence?) {
        setText(mContentTextView, text)
    }

    fun setLeftButton(text: String?, clickListener: View.OnClickListener?) {
        setButtonText(mLeftButtonView, text)
        if (clickListener != null) {
            mLeftButtonView.setOnClickListener(clickListener)
        }
    }

    fun setRightButton(text: String?, clickListener: View.OnClickListener?) {
        setButtonText(mRightButtonView, text)
        if (clickListener != null) {
            mRightButtonView.setOnClickListener(clickListener)
        }
    }

    /**
     * The size is read as sp.
     */
    fun setTitleSize(size: Float) {
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun getTitleView(): TextView {
        return mTitleTextView
    }

    fun getContentView(): TextView {
        return mContentTextView
    }

    fun getLeftButton(): TextView {
        return mLeftButtonView
    }

    fun getRightButton(): TextView {
        return mRightButtonView
    }
}
