/*
 * Rounds a Glide-loaded bitmap with separate corner radii by painting the source through a
 * rounded-rectangle path into a bitmap from the pool. roundCorners does the drawing, and
 * GlideRoundTransform and GlideTopRoundTransform call it too. equals, hashCode and
 * updateDiskCacheKey build on ID and the radii, so Glide's memory and disk caches reuse a result
 * only for matching radii.
 */
package com.lanlelio.standardmall.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide transformation that rounds each corner with its own radius in pixels, given clockwise from
 * the top left: top left, top right, bottom right, bottom left.
 */
public class GlideCornerTransform4 extends BitmapTransformation {

    /**
     * Prefix of the hash and disk key, so other transforms with equal radii get different keys.
     */
    private static final String ID = "com.lanlelio.standardmall.util.GlideCornerTransform4";
    private final float[] radii;

    public GlideCornerTransform4(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the result keeps the source's own size.
        return roundCorners(pool, toTransform, radii[0], radii[1], radii[2], radii[3]);
    }

    /** Draws source through a path whose corners have the given radii; shared by the other transforms. */
    static Bitmap roundCorners(BitmapPool pool, Bitmap source, float tl, float tr, float br, float bl) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the result as having transparency, so the corners cut off by the path stay
        // see-through.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // addRoundRect takes an x and a y radius per corner, in the order top left, top right,
        // bottom right, bottom left, hence each value twice.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCornerTransform4 && Arrays.equals(radii, ((GlideCornerTransform4) o).radii);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Arrays.hashCode(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Arrays.toString gives text such as "[8.0, 8.0, 0.0, 0.0]", so each set of radii yields
        // its own disk key.
        messageDigest.update((ID + Arrays.toString(radii)).getBytes(Charset.forName("UTF-8")));
    }
}
