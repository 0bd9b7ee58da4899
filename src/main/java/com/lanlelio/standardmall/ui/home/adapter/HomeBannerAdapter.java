/*
 * Binds TopBanner items into home banner pages, where each page is a LinearLayout holding one
 * ImageView. bindData applies the margins stored by setRootViewMargins and the corner radius to
 * the page root, then hands the image URL to loadImage. loadImage takes one of two paths. In
 * normal mode it center-crops with fixed rounded corners. Otherwise it loads a raw bitmap and
 * sizes the view's height to keep the bitmap's aspect ratio at full screen width. Margins must be
 * set before pages are bound, because each bind reads the shared array.
 */
package com.lanlelio.standardmall.ui.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenderex.ui.utils.ViewUtils;
import com.zenderex.utilscode.ScreenSizeUtils;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.home.bean.TopBanner;
import com.lanlelio.standardmall.util.GlideUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter<T extends TopBanner> extends BaseBannerAdapter<T> {
    private static final String TAG = "V4GifBannerAdapter";

    private RequestOptions mGlideRequestOptions;
    private Context mContext;
    private int mScreenWidth;
    /**
     * Corner radius in the units ViewUtils.setRoundCorner expects. It is applied to the page root,
     * not to the image itself.
     */
    private int mRoundCorner;
    /**
     * Reassigned on every bind to that page's root. After a bind it only points at the most
     * recently bound page.
     */
    private LinearLayout mRootView;
    private ViewGroup.MarginLayoutParams mRootViewLayoutParams;
    private int mPosition = -1;
    /**
     * Margins in left, top, right, bottom order. They start at zero and are copied into every
     * page's layout params on each bind.
     */
    private final int[] mRootViewMargins = new int[4];
    private boolean mIsNormal =false;

    public HomeBannerAdapter(Context context, int cornerRadius){
        this(context, cornerRadius, false);
    }

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param cornerRadius 四个角的圆角大小
     */
    public HomeBannerAdapter(Context context, int cornerRadius, boolean isNormal) {
        mContext = context;
        mRoundCorner = cornerRadius;
        // Read once at construction. Later rotation or width changes do not reach the height
        // calculation in loadImage.
        mScreenWidth = ScreenSizeUtils.getScreenWidth(context);
        mIsNormal = isNormal;
    }

    @Override
    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        mRootView = (LinearLayout) holder.findViewById(R.id.layoutBanner);
        mRootViewLayoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        // Margins are reset on every bind. A recycled page therefore takes the current array
        // values rather than keeping what it was first given.
        mRootViewLayoutParams.setMargins(mRootViewMargins[0], mRootViewMargins[1], mRootViewMargins[2], mRootViewMargins[3]);
        mRootView.setLayoutParams(mRootViewLayoutParams);

        ViewUtils.setRoundCorner(mRootView, mRoundCorner);

        bindImageView((ImageView) holder.findViewById(R.id.ivBanner), data, position);
    }


    private void bindImageView(ImageView imageView, TopBanner item, int position) {
        loadImage(imageView, item.getImage());

    }

    private void loadImage(final ImageView imageView, String url) {

        // In normal mode the corner radius of 12 is fixed here and does not use the constructor's
        // cornerRadius.
        if (mIsNormal){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.LoaderImgCornersCenterCrop(mContext, url, imageView, 12);
        }else {
            // The URL is stored as the view's tag so that the callback can spot a view that has
            // since been rebound to a different banner.
            imageView.setTag(url);
            Glide.with(mContext).asBitmap().load(url)
                    .apply(new RequestOptions().
                            priority(Priority.IMMEDIATE)).
                    dontAnimate()
                    .into(new CustomViewTarget<View, Bitmap>(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // If the tag no longer matches, the view was reused for another URL
                            // while this load was running. In that case the stale bitmap is
                            // dropped and only logged.
                            if (url.equalsIgnoreCase(String.valueOf(imageView.getTag()))) {
                                // Height follows the bitmap's aspect ratio at full screen width.
                                // For example, a 1080 px screen and a 540x300 bitmap give a ratio
                                // of 2.0 and a height of 600. The float cast avoids integer
                                // division.
                                float scaleRatio = mScreenWidth / (float) resource.getWidth();
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.height = (int) (resource.getHeight() * scaleRatio);
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                                    // The recycled check keeps a reclaimed bitmap from being
                                    // handed to the ImageView.
                                    if (!resource.isRecycled()) {
                                        imageView.setImageBitmap(resource);
                                    } else {
                                        Log.e(TAG, "Bitmap 被回收");
                                    }

                            } else {
                                Log.e(TAG, "can not bind image view the tag is " + imageView.getTag() + ", but KEY is " + url);
                            }
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                            // When Glide clears the target, the placeholder it passes, which may
                            // be null, replaces the old bitmap.
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }
                    });
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }

    /**
     * Stores a position for callers to read back through getPosition. Binding does not use it, and
     * -1 means none has been set.
     */
    public void setPosition(int position) {
        if (mPosition != position) {
            mPosition = position;
        }
    }

    public int getPosition() {
        return mPosition;
    }

    public void setRootViewMargins(int left, int top, int right, int bottom) {
        mRootViewMargins[0] = left;
        mRootViewMargins[1] = top;
        mRootViewMargins[2] = right;
        mRootViewMargins[3] = bottom;
    }

}
