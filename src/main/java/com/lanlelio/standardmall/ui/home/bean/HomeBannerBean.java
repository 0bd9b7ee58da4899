/*
 * Holds one home-page banner entry (image, background image, colour text and an optional animation
 * or video URL) and sorts that URL into a display type by its lowercase file ending. getFileType
 * tests the endings in a fixed order and falls back to TYPE_IMAGE, using isImage as a helper.
 * Instances are Serializable, so non-transient fields must stay serializable.
 */
package com.lanlelio.standardmall.ui.home.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class HomeBannerBean implements Serializable{
    public static final String FILE_TYPE_MP4 = ".mp4";
    public static final String FILE_TYPE_SVGA = ".svga";
    public static final String FILE_TYPE_LOTTIE = ".lottie";
    public static final String FILE_TYPE_GIF = ".gif";
    public static final String FILE_TYPE_WEBP = ".webp";

    public static final int TYPE_MP4 = 10000;
    public static final int TYPE_SVGA = 10001;
    public static final int TYPE_LOTTIE = 10002;
    public static final int TYPE_GIF = 10003;
    public static final int TYPE_WEBP = 10004;
    public static final int TYPE_IMAGE = 10005;


    private static final List<String> sFileImageList = Arrays.asList(".png", "jpg", "jpeg");

    private int id;
    private String image;

    /**
     * Only this URL decides the banner type; image and bgImgUrl are never checked.
     */
    private String gifFileUrl;
    private String bgImgUrl;

    private String advertColor;

    /**
     * id stays 0 and gifFileUrl stays null until set, so a newly built instance reports
     * TYPE_IMAGE.
     */
    public HomeBannerBean(String image, String bgImgUrl, String advertColor) {
        this.image = image;
        this.bgImgUrl = bgImgUrl;
        this.advertColor = advertColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getAdvertColor() {
        return advertColor;
    }

    public void setAdvertColor(String advertColor) {
        this.advertColor = advertColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGifFileUrl() {
        return gifFileUrl;
    }

    public void setGifFileUrl(String gifFileUrl) {
        this.gifFileUrl = gifFileUrl;
    }


    /**
     * 轮播图类型判断
     */
    public int getFileType() {
        // A null or empty URL means a plain image.
        if (TextUtils.isEmpty(gifFileUrl)) {
            return TYPE_IMAGE;
        }
        // Matching ignores case: "A.MP4" lowers to "a.mp4" and returns TYPE_MP4.
        if (gifFileUrl.toLowerCase().endsWith(".mp4")) {
            return TYPE_MP4;
        }
        if (gifFileUrl.toLowerCase().endsWith(".svga")) {
            return TYPE_SVGA;
        }
        if (gifFileUrl.toLowerCase().endsWith(".lottie")) {
            return TYPE_LOTTIE;
        }

        if (gifFileUrl.toLowerCase().endsWith(".gif")) {
            return TYPE_GIF;
        }

        if (gifFileUrl.toLowerCase().endsWith(".webp")) {
            return TYPE_WEBP;
        }

        // A URL with no listed ending, such as "x.bmp", also reaches TYPE_IMAGE below.
        if(isImage(gifFileUrl)){
            return TYPE_IMAGE;
        }

        return TYPE_IMAGE;
    }

    private boolean isImage(String fileUrl){
        if(TextUtils.isEmpty( fileUrl)){
            return false;
        }
        // Returns true on the first list entry the lowercased URL ends with.
        for (int i = 0; i < sFileImageList.size(); i++) {
            if (fileUrl.toLowerCase().endsWith(sFileImageList.get(i))) {
                return true;
            }
        }

        return false;
    }
}
