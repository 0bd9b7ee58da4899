/*
 * A title bar configured from XML attributes. It inflates its layout, reads colors, texts and
 * icons from the TitleView styleable, then wires the back and right-side clicks to optional
 * callbacks. backClick and rightClick are read at click time, so they can be set any time after
 * construction.
 */
package com.lanlelio.standardmall.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewTitleBinding
import android.widget.RelativeLayout

class TitleView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val binding: ViewTitleBinding

    var backClick: (() -> Unit)? = null
    var rightClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_title, this)
        binding = ViewTitleBinding.bind(this)
        // The getter calls below use raw indices 0 to 5, which are positions in
        // R.styleable.TitleView, so they must follow that array's order.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        val titleColor = obtainStyledAttributes.getColor(4, ContextCompat.getColor(context, R.color.color_333333))
        binding.titleviewTitle.setTextColor(titleColor)
        val rightColor = obtainStyledAttributes.getColor(3, ContextCompat.getColor(context, R.color.color_333333))
        binding.titleviewRight.setTextColor(rightColor)
        val image = obtainStyledAttributes.getResourceId(0, R.mipmap.black_back)
        binding.titleviewLeft.setImageResource(image)
        val title = obtainStyledAttributes.getString(5)
        val rightText = obtainStyledAttributes.getString(2)
        // A null or empty right text hides the right label.
        binding.titleviewRight.visibility = if (TextUtils.isEmpty(rightText)) View.GONE else View.VISIBLE
        binding.titleviewRight.text = rightText ?: ""
        binding.titleviewTitle.text = title ?: ""
        // -1 means no right image attribute was given; in that case the image view keeps its
        // layout visibility.
        val rightImage = obtainStyledAttributes.getResourceId(1, -1)
        if (rightImage != -1) {
            binding.titleviewRightImage.visibility = View.VISIBLE
            binding.titleviewRightImage.setImageResource(rightImage)
        }
        // The typed array is recycled only after the last read from it.
        obtainStyledAttributes.recycle()
        binding.titleviewLeft.setOnClickListener {
            // Without backClick, the back button finishes the host when the context is an Activity
            // and does nothing otherwise.
            if (backClick == null) {
                if (context is Activity) context.finish()
            } else backClick!!.invoke()
        }
        binding.titleviewRight.setOnClickListener { rightClick?.invoke() }
        binding.titleviewRightImage.setOnClickListener { rightClick?.invoke() }
    }

    fun title(title: String) {
        binding.titleviewTitle.text = title
    }
}
