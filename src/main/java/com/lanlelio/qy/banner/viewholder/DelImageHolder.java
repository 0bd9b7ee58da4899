package com.lanlelio.qy.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Image page of the full-screen detail banner (layout banner_del_image): the whole picture is
 * shown, fitted and centred, instead of cropped to fill.
 */
public class DelImageHolder extends ImageHolder {

    public DelImageHolder(@NonNull View view) {
        super(view);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
