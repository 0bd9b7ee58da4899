package com.lanlelio.standardmall.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanlelio.standardmall.App;
import com.lanlelio.standardmall.R;

import java.io.File;

public class GlideUtils {
    /**
     * Lazily filled caches, one per placeholder shape, kept for the life of the process once set.
     */
    public static Drawable placeholderDrawable, placeholderCircleDrawable;

    /**
     * The first call inflates the drawable from the application instance rather than an Activity.
     * Later calls return the same Drawable object.
     */
    public static Drawable getPlaceholder() {
        if (placeholderDrawable == null) {
            placeholderDrawable = ContextCompat.getDrawable(App.Companion.getInstance(), R.drawable.bg_placeholder_logo);
        }
        return placeholderDrawable;
    }
    public static Drawable getCirclePlaceholder() {
        if (placeholderCircleDrawable == null) {
            placeholderCircleDrawable = ContextCompat.getDrawable(App.Companion.getInstance(), R.drawable.bg_circle_placeholder_logo);
        }
        return placeholderCircleDrawable;
    }

    /**
     * Loads any model Glide accepts (URL, Uri, File and so on) with a blank option set.
     * skipMemoryCache(false) keeps the memory cache on, and DiskCacheStrategy.ALL stores both the
     * source data and the transformed result. The default goods image is requested in parallel as
     * a thumbnail and reused as the error image; radius 0 is passed to its transform. dontAnimate
     * stops Glide's fade between thumbnail and final image.
     */
    public static void LoaderImg(Object url, ImageView view) {
        RequestOptions mRequestOptions = new RequestOptions();

        Glide.with(view).load(url).apply(mRequestOptions).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, 0))
                .error(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, 0))
                .dontAnimate()
                .into(view);
    }

    /**
     * No thumbnail, error or placeholder is set, so the view keeps whatever it showed until the
     * result lands. On failure it shows nothing.
     */
    public static void LoaderImgNoPlaceholder(Object url, ImageView view) {
        RequestOptions mRequestOptions = new RequestOptions();

        Glide.with(view).load(url).apply(mRequestOptions)
                .dontAnimate()
                .into(view);
    }

    public static void LoaderImg(Object url, ImageView view, int defaultImg) {
        RequestOptions mRequestOptions = new RequestOptions();

        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), defaultImg, 0))
                .error(loadThumbTransform(view.getContext(), defaultImg, 0))
                .dontAnimate()
                .into(view);
    }

    /**
     * An empty or null URL skips Glide. The pending request on the view is cleared first so that
     * an earlier load, for example on a recycled list row, cannot land later and overwrite the
     * default resource set here.
     */
    public static void LoadImage(String url, ImageView view, int defaultImg) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageResource(defaultImg);
            return;
        }
        RequestOptions mRequestOptions = new RequestOptions();

        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), defaultImg, 0))
                .error(loadThumbTransform(view.getContext(), defaultImg, 0))
                .dontAnimate()
                .into(view);
    }

    /**
     * An int argument binds here rather than to LoaderImg(Object, ImageView), because an exact
     * primitive match beats boxing. LoaderImg(R.drawable.x, view) therefore loads with no
     * thumbnail or error image.
     */
    public static void LoaderImg(int resourceId, ImageView view) {
        RequestOptions mRequestOptions = new RequestOptions();

        Glide.with(view).load(resourceId).apply(mRequestOptions)
                .dontAnimate()
                .into(view);
    }

    /**
     * The request lifecycle follows the given context, while the thumbnail and error sub-requests
     * are built from the view's context.
     */
    public static void LoaderImgWithContext(Context context, int resourceId, ImageView view) {
        RequestOptions mRequestOptions = new RequestOptions();

        Glide.with(context).load(resourceId).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, 0))
                .error(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, 0))
                .dontAnimate()
                .into(view);
    }

    /**
     * The main image goes through a GlideRoundTransform made from the context and the radius. The
     * thumbnail and error image use the same radius, so a radius of 12 gives 12 for all three.
     */
    public static void LoaderImgCorners(Context context, Object url, ImageView view, int roundingRadius) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, roundingRadius)));

        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .error(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .dontAnimate()
                .into(view);
    }

    /**
     * A File argument selects this overload over the Object one because File is the more specific
     * type. The steps are otherwise the same.
     */
    public static void LoaderImgCorners(Context context, File file, ImageView view, int roundingRadius) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, roundingRadius)));

        Glide.with(view).load(file).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .error(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .dontAnimate()
                .into(view);
    }

    /**
     * The transform chain is the same as LoaderImgCorners(Context, Object, ...). The only addition
     * is the explicit memory cache and DiskCacheStrategy.ALL settings.
     */
    public static void LoaderImgCornersCenterCrop(Context context, Object url, ImageView view, int roundingRadius) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, roundingRadius)));

        Glide.with(view).load(url).apply(mRequestOptions).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                    .error(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                    .dontAnimate()
                    .into(view);
    }

    /**
     * The main image is center-cropped first and then passed to Glide's RoundedCorners with
     * roundingRadius in pixels. The caller's placeholderImage is drawn through the thumbnail
     * helper, which uses GlideRoundTransform instead.
     */
    public static void LoaderImgCorners(Object url, ImageView view, int roundingRadius, int placeholderImage) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(roundingRadius))));

        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), placeholderImage, roundingRadius))
                .error(loadThumbTransform(view.getContext(), placeholderImage, roundingRadius))
                .dontAnimate()
                .into(view);
    }

    public static void LoaderImgCornersTop(Object url, ImageView view, int roundingRadius) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideTopRoundTransform(view.getContext(), roundingRadius)));

        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTopTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .error(loadThumbTopTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .dontAnimate()
                .into(view);
    }

    /**
     * transform() sets the chain directly: CenterCrop first, then GlideCornerTransform4 with the
     * four radii in the order given. The thumbnail and error image receive the same four values
     * through loadThumb4Corner.
     */
    public static void LoaderImgCornersTop(Object url, ImageView view, float radius0,float radius1,float radius2,float radius3) {
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new GlideCornerTransform4(radius0,radius1,radius2,radius3)));

        Glide.with(view).load(url).apply(mRequestOptions)
                .dontAnimate()
                .thumbnail(loadThumb4Corner(view.getContext(), R.mipmap.ic_goods_default, radius0, radius1, radius2, radius3))
                .error(loadThumb4Corner(view.getContext(), R.mipmap.ic_goods_default, radius0, radius1, radius2, radius3))
                .into(view);
    }

    /**
     * The main image uses GlideTopRoundTransform, but its thumbnail and error image come from
     * loadThumbTransform, the GlideRoundTransform helper.
     */
    public static void LoaderImgCornersTop(Object url, ImageView view, int roundingRadius, int placeholderImage) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideTopRoundTransform(view.getContext(), roundingRadius)));

        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), placeholderImage, roundingRadius))
                .error(loadThumbTransform(view.getContext(), placeholderImage, roundingRadius))
                .dontAnimate()
                .into(view);
    }

    /**
     * override(w, h) makes Glide decode and transform at w by h pixels instead of the view's
     * measured size.
     */
    public static void LoaderImgCornersTop(Object url, ImageView view, int roundingRadius, int w, int h) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideTopRoundTransform(view.getContext(), roundingRadius)));
        Glide.with(view).load(url).apply(mRequestOptions)
                .thumbnail(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .error(loadThumbTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .dontAnimate()
                .override(w, h)
                .into(view);
    }

    /**
     * Because transform() comes after apply(), it replaces the transformation set in
     * mRequestOptions. The result is CenterCrop followed by GlideTopRoundTransform.
     * DiskCacheStrategy.DATA stores only the source bytes, so the transforms run again on each
     * load from disk.
     */
    public static void LoaderImgCornersTopCenterCrop(Object url, ImageView view, int roundingRadius) {
        RequestOptions mRequestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new GlideTopRoundTransform(view.getContext(), roundingRadius)));

        Glide.with(view).load(url).apply(mRequestOptions).diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new GlideTopRoundTransform(view.getContext(), roundingRadius))
                .thumbnail(loadThumbTopTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .error(loadThumbTopTransform(view.getContext(), R.mipmap.ic_goods_default, roundingRadius))
                .dontAnimate()
                .into(view);
    }

    /**
     * The float radius is cast to int, dropping the fraction, so 7.9f becomes 7. CenterInside runs
     * before the top transform, scaling the resource down to fit without cropping it.
     */
    public static RequestBuilder<Drawable> loadThumbTopTransform(Context context, @DrawableRes int id, float roundingRadius) {
        return Glide.with(context)
                .load(id)
                .apply(new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterInside(), new GlideTopRoundTransform(context, (int) roundingRadius))));
    }

    /**
     * Same as loadThumbTopTransform, but uses GlideRoundTransform. The returned builder is not
     * started here; it only runs when passed to thumbnail() or error().
     */
    public static RequestBuilder<Drawable> loadThumbTransform(Context context, @DrawableRes int id, float roundingRadius) {
        return Glide.with(context)
                .load(id)
                .apply(new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterInside(), new GlideRoundTransform(context, (int) roundingRadius))));
    }

    /**
     * The four radii pass through as floats with no cast, unlike the other two helpers.
     */
    public static RequestBuilder<Drawable> loadThumb4Corner(Context context, @DrawableRes int id, float radius0, float radius1, float radius2, float radius3) {
        return Glide.with(context)
                .load(id)
                .apply(new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterInside(), new GlideCornerTransform4(radius0, radius1, radius2, radius3))));
    }

    /**
     * The later transform(new CircleCrop()) replaces the transformation that centerCrop() set, so
     * the visible result comes from CircleCrop. The shared cached circle placeholder shows while
     * the load is pending.
     */
    public static void loadNetCircleCorners(String url, ImageView view) {
        Glide.with(view)
                .load(url)
                .placeholder(getCirclePlaceholder())
                .centerCrop()
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * The placeholder is a resource id, so Glide resolves it per request rather than using the
     * shared static drawable. The steps are the same as loadNetCircleCornersPlaceholder.
     */
    public static void loadNetAvatarCircleCorners(String url, ImageView view, int placeHolder) {
        Glide.with(view)
                .load(url)
                .placeholder(placeHolder)
                .centerCrop()
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * Only center-crops; no rounding transform or placeholder is applied.
     */
    public static void loadNetCorners(String url, ImageView view) {
        Glide.with(view)
                .load(url)
                .centerCrop()
                .into(view);
    }

    public static void loadNetCircleCornersPlaceholder(String url, ImageView view, int placeHolder) {
        Glide.with(view)
                .load(url)
                .placeholder(placeHolder)
                .centerCrop()
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * asGif makes the request decode a GIF. A source that is not a GIF fails, and the view gets no
     * error image.
     */
    public static void loadGif(Context context, int res, ImageView img) {
        Glide.with(context)
                .asGif()
                .load(res)
                .into(img);
    }

    public static void loadGif(Context context, String url, ImageView img){
        Glide.with(context)
                .asGif()
                .load(url)
                .into(img);
    }

    /**
     * 当前方法只能在主线程中调用
     */
    public static void clearMemory(Context context){
        // Glide.get returns the app-wide Glide instance, so this empties the memory cache for
        // every screen, not only the caller's.
        Glide.get(context).clearMemory();
    }

    /**
     * 当前方法需要在一个后台线程中调用
     */
    public static void clearDiskCache(Context context){
        // Acts on the app-wide Glide instance like clearMemory, deleting cached files for all
        // requests.
        Glide.get(context).clearDiskCache();
    }

    /**
     * Both caches are turned off, so every call fetches and decodes again. The no-argument
     * CustomTarget asks for the original size, so the image is not scaled down to the view. The
     * request follows the given context's lifecycle, not the view's.
     */
    public static void loadLongImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asDrawable()
                .load(url)
                .thumbnail(loadThumbTransform(imageView.getContext(), R.mipmap.ic_goods_default, 0))
                .error(loadThumbTransform(imageView.getContext(), R.mipmap.ic_goods_default, 0))
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The target is not a view target, so the drawable must be set on the view
                        // by hand.
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Once Glide clears the request, its resource may be reused. The view is
                        // switched to the placeholder, which is null here, so it stops drawing the
                        // released drawable.
                        imageView.setImageDrawable(placeholder);
                    }
                });

    }

}
