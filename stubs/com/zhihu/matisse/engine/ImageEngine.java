// Stand-in for Matisse (com.zhihu.matisse, the fork with startCapture; not served by Maven Central): only the members this app calls.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picked item into a view; the stand-in picker has no grid, so only loadImage exists. */
public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
