/*
 * Draws a drawable inside text so that it is centred on the text line. It does this by overriding
 * both measuring and drawing when the vertical alignment is 2; any other alignment goes to
 * ImageSpan unchanged. getSize grows the line's font metrics so the taller of image and font fits
 * around the font's centre. draw then puts the image midway between the line's top and bottom.
 * Both read the drawable's bounds.
 */
package com.zenderex.ui.view.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * ImageSpan whose picture is centred on the text line (verticalAlignment 2, ALIGN_CENTER) on every
 * API level, not only from API 29 on.
 */
public class JImageSpan extends ImageSpan {

    public static final int ALIGN_CENTER = 2;

    public JImageSpan(@NonNull Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (getVerticalAlignment() != ALIGN_CENTER) {
            return super.getSize(paint, text, start, end, fm);
        }
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            // For example, font ascent -28 and descent 8 give fontHeight 36 and centre -10. A
            // 48-pixel image then gives half 24, ascent -34 and descent 14.
            int half = Math.max(rect.height(), fontHeight) / 2;
            int centre = pfm.ascent + fontHeight / 2;
            fm.ascent = fm.top = centre - half;
            fm.descent = fm.bottom = centre + half;
        }
        // The span's width is the bounds' right edge.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (getVerticalAlignment() != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        canvas.save();
        // For example, top 0, bottom 60 and an image 48 high give transY 6.
        int transY = top + (bottom - top - d.getBounds().height()) / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
