package com.lanlelio.qy.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelio.qy.banner.R;

/**
 * Holder of an image page (layout banner_image: an ImageView root, or one with id image).
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = view instanceof ImageView ? (ImageView) view : (ImageView) view.findViewById(R.id.image);
    }
}
