/*
 * Rounds only the top two corners by passing the pixel radius for top left and top right, and 0
 * for both bottom corners, to GlideCornerTransform4.roundCorners. The radius is converted from dp
 * with the display density in the constructor. Together with ID, it alone decides equality, hash
 * and disk cache key.
 */
package com.lanlelio.standardmall.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the two top corners; the radius is given in dp.
 */
public class GlideTopRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lanlelio.standardmall.util.GlideTopRoundTransform";
    private final float radius;

    public GlideTopRoundTransform(Context context, int dp) {
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return GlideCornerTransform4.roundCorners(pool, toTransform, radius, radius, 0f, 0f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTopRoundTransform && ((GlideTopRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by the radius text, such as "24.0". Its ID differs from
        // GlideRoundTransform's, so the two never share a key even with equal radii.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
