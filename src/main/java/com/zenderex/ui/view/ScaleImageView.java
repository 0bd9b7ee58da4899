/*
 * A RelativeLayout that shows one bitmap, scaled to the full screen width with its aspect ratio
 * kept, in a single horizontally centred ImageView child. The bitmap comes from the siv_src
 * attribute at construction or later from setBitmap. Each load rebuilds the child, and
 * scaleImageView then resizes it to a chosen height or size. The initial height and the
 * use-bitmap-height flag must be set before a bitmap is loaded for that load to use them.
 */
package com.zenderex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenderex.ui.R;

/**
 * RelativeLayout图片按比例设置高度
 */
public class ScaleImageView extends RelativeLayout {
    private static final String TAG = "ScaleImageView";

    private Bitmap mBitmap;
    private int mImageId;
    private ImageView mImageView;
    private Context mContext;
    private int mDisplayWidth = 0;
    private float mImageViewHeight, mImageViewWidth;
    private Matrix mMatrix = new Matrix();
    private AttributeSet mAttrs;//需要获取在XML中配置的属性参数时使用
    private boolean mIsUseBitmapHeight = false;
    /**
     * When positive, this height is applied right after each load. setBitmap overwrites it with
     * the bitmap height when mIsUseBitmapHeight is set.
     */
    private int mInitHeight;
    
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mAttrs = attrs;
        initView();
    }
    private void initView(){
        TypedArray typearray = mContext.obtainStyledAttributes(mAttrs, R.styleable.ScaleImageView);
        // 0 means no siv_src attribute was given; in that case no child view exists until
        // setBitmap is called.
        mImageId = typearray.getResourceId(R.styleable.ScaleImageView_siv_src, 0);
        typearray.recycle();

        getDisplaySize();
        initImageView();
    }
    // 获取屏幕大小的宽度，为缩放比例计算做准备
    private void getDisplaySize() {
        mDisplayWidth = mContext.getResources().getDisplayMetrics().widthPixels;
    }
    private void initImageView(){
        // The resource is decoded only when no bitmap is held, so a bitmap passed to setBitmap is
        // not replaced by the XML one.
        if(mBitmap == null && mImageId != 0){
            mBitmap    = BitmapFactory.decodeResource(getResources(), mImageId);
        }
        if(mBitmap != null) {
            mImageView = new ImageView(mContext);
            // The scale makes the bitmap width match the screen width. Example: a 1080 px screen
            // and a 540x300 bitmap give a factor of 2 and an ImageView of 1080x600.
            float scaleFactor = (float) mDisplayWidth / (float) mBitmap.getWidth();
            mMatrix.postScale(scaleFactor, scaleFactor, 0f, 0f);
            mImageViewHeight = mBitmap.getHeight() * scaleFactor;
            mImageViewWidth = mBitmap.getWidth() * scaleFactor;
            mImageView.setImageMatrix(mMatrix);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) mImageViewWidth, (int) mImageViewHeight);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            mImageView.setLayoutParams(layoutParams);
            mImageView.setImageBitmap(mBitmap);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Removing the old children keeps a single ImageView when the bitmap is loaded again.
            if (getChildCount() > 0) {
                removeAllViews();
            }
            addView(mImageView);

            if(mInitHeight > 0) {
                scaleImageView(mInitHeight);
            }
        }
    }
    public void setInitHeight(int height) {
    	this.mInitHeight = height;
    }
    public int getInitHeight() {
    	return this.mInitHeight;
    }
    public void setBitmap(Bitmap bitmap){
        mBitmap = bitmap;
        if (mIsUseBitmapHeight) {
        	mInitHeight = bitmap.getHeight();
        }
        initImageView();
    }
    public boolean isUseBitmapHeight() {
    	return mIsUseBitmapHeight;
    }
    public void setUseBitmapHeight(boolean isUseBitmapHeight) {
    	mIsUseBitmapHeight = isUseBitmapHeight;
    }

    public Bitmap getBitmap(){
        return mBitmap;
    }

    public ImageView getImageView(){
        return mImageView;
    }

    /**
     * 根据目标宽高比例缩放图片
     * @param width  目标宽
     * @param height 目标高
     */
    public void scaleImageView(int width, int height) {
        // New plain layout params replace the centred ones set at load time. mImageView exists
        // only after a bitmap has loaded, so this method has to run after that.
        mImageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

        // The factors are relative to the size computed at load. Example: after loading at
        // 1080x600, a target of 1080x300 gives x 1 and y 0.5.
        float scaleFactorX = width / mImageViewWidth;
        float scaleFactorY = height / mImageViewHeight;

        mMatrix.postScale(scaleFactorX , scaleFactorY);
        mImageView.setImageMatrix(mMatrix);
    }

    /**
     * 根据目标高度按图片原宽高比例缩放图片
     * @param height 目标高度
     */
    public void scaleImageView(int height) {
        // Keeps the width computed at load, which is the screen width, and changes only the
        // height.
        scaleImageView((int) mImageViewWidth, height);
    }
}
