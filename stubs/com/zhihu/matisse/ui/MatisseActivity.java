// Stand-in for Matisse (com.zhihu.matisse, the fork with startCapture; not served by Maven Central): only the members this app calls.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Hands the choice to the system: the camera (startCapture) or the document picker
 * (ACTION_GET_CONTENT, falling back to ACTION_PICK). Picked items are copied into the cache so
 * callers get file paths, and the result carries "extra_result_selection" (Uris) and
 * "extra_result_selection_path" (paths) like the real picker.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_MIME_TYPES = "matisse_mime_types";
    public static final String EXTRA_MAX = "matisse_max";
    public static final String EXTRA_START_CAPTURE = "matisse_start_capture";
    public static final String EXTRA_AUTHORITY = "matisse_authority";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /**
     * Always sent as false in this stub; in Matisse it carries whether the user ticked the
     * original-size option in the picker.
     */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAPTURE = 2;
    private String capturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            return;
        }
        Intent in = getIntent();
        String authority = in.getStringExtra(EXTRA_AUTHORITY);
        if (in.getBooleanExtra(EXTRA_START_CAPTURE, false) && authority != null && startCapture(authority)) return;
        String[] types = in.getStringArrayExtra(EXTRA_MIME_TYPES);
        boolean video = types != null && types.length > 0 && types[0].startsWith("video");
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(video ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra(EXTRA_MAX, 1) > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Uri store = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, store), REQUEST_PICK);
            } catch (ActivityNotFoundException e2) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private boolean startCapture(String authority) {
        File dir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri uri = FileProvider.getUriForFile(this, authority, file);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(capture, REQUEST_CAPTURE);
            capturePath = file.getAbsolutePath();
            return true;
        } catch (RuntimeException e) { // no provider declared or no camera app
            return false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capturePath", capturePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAPTURE && capturePath != null) {
            File f = new File(capturePath);
            if (f.length() > 0) {
                uris.add(Uri.fromFile(f));
                paths.add(capturePath);
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_PICK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items past max are dropped silently here; Matisse's own grid stops the user from
                // selecting more than max in the first place.
                for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                String path = toPath(uri, paths.size());
                if (path != null) paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent()
                    .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths)
                    .putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** A file path for the item: file:// Uris as they are, content:// ones copied into the cache. */
    private String toPath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String type = getContentResolver().getType(uri);
        String ext = type != null && type.startsWith("video") ? ".mp4" : ".jpg";
        File dir = new File(getCacheDir(), "matisse");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ext);
        try (InputStream is = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (is == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
