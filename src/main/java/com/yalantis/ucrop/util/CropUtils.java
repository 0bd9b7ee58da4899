/*
 * Matches an image's width-to-height ratio against four fixed crop ratios (0.66, 0.75, 1.0, 1.33).
 * From that match it derives whether cropping is needed, which ratio is nearest, the centred crop
 * rectangle for that ratio, and a text label. Each method recomputes width divided by height
 * itself and shares no state. getFitCropRect builds on getFitCropRatio, so changing how the
 * nearest ratio is picked also moves the rectangle.
 */
package com.yalantis.ucrop.util;

import android.graphics.RectF;

public class CropUtils {

    public static final float RATIO_ONE = 0.66f;//头像图片长宽比为2:3
    public static final float RATIO_TWO = 0.75f;//头像图片长宽比为3:4
    public static final float RATIO_THREE = 1.0f;//头像图片长宽比为1:1
    public static final float RATIO_FOUR = 1.33f;//头像图片长宽比为4:3
    /**
     * isShouldCrop reports no crop only when the nearest of the four ratios is closer than this.
     */
    public static final float RATIO_ERROR = 0.01f;//不满足上述四个尺寸比例的范围
    /**
     * Used only by getCropScaleStr; for example, a true 2:3 image (0.6667) is within 0.02 of 0.66.
     */
    public static final float RATIO_RANGE = 0.02f;//图片长宽比符合上述四个尺寸比例的范围

    /**
     * 判定图片是否需要进行裁剪
     *
     * @param orginalWidth  图片宽度
     * @param originalHeigh 图片高度
     * @return 是否需要裁减
     */
    public static boolean isShouldCrop(float orginalWidth, float originalHeigh) {
        // Example: 1080x1920 gives 0.5625, whose nearest ratio is 0.66 at distance 0.0975. That is
        // not below 0.01, so the result is true. 300x400 gives exactly 0.75 and returns false. A
        // zero height makes the ratio infinite or NaN, and both cases end up returning true.
        float imageRatio = orginalWidth / originalHeigh;
        float ratioError = Math.abs(imageRatio - RATIO_ONE);
        float ratioTemp;
        ratioTemp = Math.abs(imageRatio - RATIO_TWO);
        if (ratioError >= ratioTemp) {
            ratioError = ratioTemp;
        }
        ratioTemp = Math.abs(imageRatio - RATIO_THREE);
        if (ratioError >= ratioTemp) {
            ratioError = ratioTemp;
        }
        ratioTemp = Math.abs(imageRatio - RATIO_FOUR);
        if (ratioError >= ratioTemp) {
            ratioError = ratioTemp;
        }
        if (ratioError < RATIO_ERROR) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取裁剪百分比（即（2/3）、（3/4）、（4/3）、（1/1））
     *
     * @param orginalWidth  图片宽度
     * @param originalHeigh 图片高度
     * @return 裁剪百分比
     */
    public static float getFitCropRatio(float orginalWidth, float originalHeigh) {
        float temp = orginalWidth / originalHeigh;
        float result = RATIO_ONE;
        float ratioError = Math.abs(temp - RATIO_ONE);
        float ratioTemp;
        ratioTemp = Math.abs(temp - RATIO_TWO);
        // Using >= means a tie goes to the later, larger ratio.
        if (ratioError >= ratioTemp) {
            ratioError = ratioTemp;
            result = RATIO_TWO;
        }
        ratioTemp = Math.abs(temp - RATIO_THREE);
        if (ratioError >= ratioTemp) {
            ratioError = ratioTemp;
            result = RATIO_THREE;
        }
        ratioTemp = Math.abs(temp - RATIO_FOUR);
        if (ratioError >= ratioTemp) {
            result = RATIO_FOUR;
        }
        return result;
    }

    /**
     * 获取可以裁剪的尺寸
     *
     * @param orginalWidth  图片宽度
     * @param originalHeigh 图片高度
     * @return 裁减尺寸
     */
    public static RectF getFitCropRect(float orginalWidth, float originalHeigh) {
        float temp = orginalWidth / originalHeigh;
        float crop = getFitCropRatio(orginalWidth, originalHeigh);
        float leftOffset = 0;
        float topOffset = 0;
        float rightOffset = orginalWidth;
        float buttomOffset = originalHeigh;
        // The image is narrower than the target, so the full width is kept and a band of height
        // width/crop is centred vertically. Example: 1080x1920 with crop 0.66 gives height
        // 1636.36, top 141.82 and bottom 1778.18.
        if (temp < crop) {
            float cropHeight = orginalWidth / crop;
            if (cropHeight < originalHeigh) {
                topOffset = (originalHeigh - cropHeight) / 2;
                buttomOffset = topOffset + cropHeight;
            }
        } else if (temp == crop) {
            // 比例已符合，无需裁剪
        } else {
            // The image is wider than the target, so the full height is kept and a strip of width
            // height*crop is centred horizontally.
            float cropWidth = originalHeigh * crop;
            if (cropWidth < orginalWidth) {
                leftOffset = (orginalWidth - cropWidth) / 2;
                rightOffset = leftOffset + cropWidth;
            }
        }
        return new RectF(leftOffset, topOffset, rightOffset, buttomOffset);
    }

    /**
     * 获取当前我保留的图片尺寸
     *
     * @param orginalWidth  图片宽度
     * @param originalHeigh 图片高度
     * @return 展示的尺寸
     */
    public static RectF getFitCurrentImageRect(float orginalWidth, float originalHeigh) {
        return new RectF(0, 0, orginalWidth, originalHeigh);
    }


    /**
     * 获取裁剪信息（比例）
     *
     * @return 1:1
     * 3:4
     * 2:3
     * 4:3
     */
    public static String getCropScaleStr(float orginalWidth, float originalHeigh) {
        float temp = orginalWidth / originalHeigh;
        float ratioError;
        ratioError = Math.abs(temp - RATIO_ONE);
        // Ratios are tested in this order and the first one within 0.02 wins. A 4:3 image at 1.333
        // misses the first three checks and returns 4:3.
        if (ratioError <= RATIO_RANGE) {
            return "2:3";
        }
        ratioError = Math.abs(temp - RATIO_TWO);
        if (ratioError <= RATIO_RANGE) {
            return "3:4";
        }
        ratioError = Math.abs(temp - RATIO_THREE);
        if (ratioError <= RATIO_RANGE) {
            return "1:1";
        }
        ratioError = Math.abs(temp - RATIO_FOUR);
        if (ratioError <= RATIO_RANGE) {
            return "4:3";
        }
        // Any ratio outside every tolerance, such as 0.5625, falls back to 1:1, even though
        // getFitCropRatio would pick 0.66 for it.
        return "1:1";
    }
}
