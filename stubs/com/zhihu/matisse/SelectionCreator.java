// Stand-in for Matisse (com.zhihu.matisse, the fork with startCapture; not served by Maven Central): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Collects the picker options. The stand-in picker is the system one, so only the options that
 * shape its request are kept: mime types, how many, camera or not, and the FileProvider authority.
 */
public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean capture;
    private boolean startCapture;
    private CaptureStrategy captureStrategy;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * The argument is ignored here, as in every setter below that only returns this, whereas
     * Matisse applies each of these options to its picker.
     */
    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator capture(boolean enable) { capture = enable; return this; }

    public SelectionCreator startCapture(boolean start) { startCapture = start; return this; }

    public SelectionCreator showSingleMediaType(boolean single) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { captureStrategy = strategy; return this; }

    /**
     * Values below 1 become 1 here, whereas Matisse throws IllegalArgumentException.
     */
    public SelectionCreator maxSelectable(int max) { maxSelectable = Math.max(1, max); return this; }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType t : mimeTypes) types[i++] = t.toString();
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_MAX, maxSelectable)
                .putExtra(MatisseActivity.EXTRA_START_CAPTURE, startCapture)
                .putExtra(MatisseActivity.EXTRA_AUTHORITY, captureStrategy == null ? null : captureStrategy.authority);
        Fragment fragment = matisse.getFragment();
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
