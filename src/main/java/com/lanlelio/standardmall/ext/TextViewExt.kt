/*
 * Adds TextView helpers. One scans the current text with a regex and records the matched ranges as
 * TextMatchIndex entries, then applies color and optional size spans to a SpannableString and sets
 * it back. The others place one sized drawable on a chosen side of the text, or remove the
 * drawables from all sides.
 */
package com.lanlelio.standardmall.ext

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * 根据正则规则来设定部分颜色
 * @param rule 正则规则
 * @param color ForegroundColorSpan 设置颜色
 * @param size 文字的大小
 */
fun TextView.changeTextColorByRule(rule: String, color: Int, @Px size: Int = -1) {
    val p = Pattern.compile(rule)
    val m = p.matcher(text)
    val textMatchList = mutableListOf<TextMatchIndex>()
    // Only the first match is used. The loop walks group 0 (the whole match) and every capture
    // group, so rule "(\\d+)元" on "共12元" colors both "12元" at 1–4 and "12" at 1–3.
    if (m.find()) {
        val groupCount = m.groupCount()
        Log.e("jack", "匹配数量 $groupCount")
        // 下一次查找的起始位置
        var index = 0
        for (i in 0..groupCount) {
            // Groups that did not take part in the match return null and are skipped.
            m.group(i)?.let {
                Log.e("jack", "匹配数量 $it")
                //获取匹配到的开始的索引
                val start = m.start(i)
                if (start != -1) {
                    //获取结束索引
                    index = start + it.length
                    val currentText = TextMatchIndex(text = it, start = start, end = index)
                    textMatchList.add(currentText)
                    Log.e("jack", " " + currentText.text + "  start  " + currentText.start + "   end  " + currentText.end)
                }
            }
        }
    }

    val ss = SpannableString(text)
    for (match in textMatchList) {

        ss.setSpan(
            ForegroundColorSpan(color),
            match.start,
            match.end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // -1 is the default and means no size span is added.
        if (size != -1) {
            //设置字体大小
            ss.setSpan(
                AbsoluteSizeSpan(size, true),
                match.start,
                match.end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Runs even when nothing matched, so the text is always replaced by the SpannableString copy.
    setText(ss)
}

/**
 * 在文字的左侧或者右侧 写上图片
 * @param direction 指定插入图片的 方位
 * @param id Drawable文件的 id
 * @param width 图片的宽度
 * @param height 图片的高度
 */
fun TextView.drawImage(
    direction: DrawImageDirection,
    @DrawableRes id: Int,
    width: Int = 10,
    height: Int = 10
) {
    val drawable: Drawable? = ContextCompat.getDrawable(context, id)
    // 调用图像的 setBounds()方法，
    // 第一个参数表示图像的左边位置
    // 第二个参数表示图像的顶部位置
    // 第三个参数表示图像右边的位置
    // 第四个参数表示图像底部的位置
    /** 定义Drawable 的范围 */
    drawable?.setBounds(android.R.attr.left, android.R.attr.top, android.R.attr.right, android.R.attr.bottom)
    // setCompoundDrawables draws with the drawable's own bounds, so these pixel bounds decide its
    // size. This call replaces the bounds set just above.
    drawable?.setBounds(0, 0, width, height)
    // Each branch passes null for the other three sides, which removes any drawable already there.
    when (direction) {
        //  调用TextView 的setCompoundDrawables()方法，将图像添加到 TextView 上
        //  第一个参数表示左边的图片
        //  第二个参数表示上边的图片
        //  第三个参数表示右边的图片
        //  第四个参数表示底部的图片
        DrawImageDirection.LEFT -> this.setCompoundDrawables(drawable, null, null, null)
        DrawImageDirection.RIGHT -> this.setCompoundDrawables(null, null, drawable, null)

        DrawImageDirection.TOP -> this.setCompoundDrawables(null, drawable, null, null)
        DrawImageDirection.BOTTOM -> this.setCompoundDrawables(null, null, null, drawable)
        else -> {

        }
    }
}

/**
 * Clears the drawables on all four sides in one call.
 */
fun TextView.cleanDrawImage() {
    setCompoundDrawables(null, null, null, null)
}
