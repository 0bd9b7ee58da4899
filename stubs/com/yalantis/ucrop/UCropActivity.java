// Stand-in for uCrop's UCropActivity (the fork this app starts with filePath/outPath/imageScale; not served by Maven Central): only what this app uses.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;

import com.yalantis.ucrop.util.CropUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Crops the image at "filePath" around its centre to the "imageScale" ratio ("w:h"; when it cannot
 * be read, the nearest ratio from CropUtils) and writes a JPEG to "outPath". The result carries the
 * output path as "com.yalantis.ucrop.OutputUri" and the caller's "index"; failures cancel.
 */
public class UCropActivity extends Activity {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String out = in.getStringExtra("outPath");
        if (out != null && crop(in.getStringExtra("filePath"), out, in.getStringExtra("imageScale"))) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_OUTPUT_URI, out)
                    .putExtra("index", in.getIntExtra("index", 0))
                    .putExtra("useType", in.getIntExtra("useType", 0)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static boolean crop(String src, String out, String scale) {
        if (src == null) return false;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= 2048) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, o);
        if (bitmap == null) return false;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        RectF rect = centre(w, h, scale);
        int x = Math.round(rect.left), y = Math.round(rect.top);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y,
                Math.max(1, Math.min(w - x, Math.round(rect.width()))), Math.max(1, Math.min(h - y, Math.round(rect.height()))));
        File file = new File(out);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            return cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return false;
        } finally {
            if (cropped != bitmap) cropped.recycle();
            bitmap.recycle();
        }
    }

    private static RectF centre(int w, int h, String scale) {
        float ratio;
        try {
            String[] p = scale.split(":");
            ratio = Float.parseFloat(p[0]) / Float.parseFloat(p[1]);
        } catch (Exception e) {
            return CropUtils.getFitCropRect(w, h);
        }
        if (!(ratio > 0) || Float.isInfinite(ratio)) return CropUtils.getFitCropRect(w, h);
        if ((float) w / h > ratio) {
            float cw = h * ratio, left = (w - cw) / 2;
            return new RectF(left, 0, left + cw, h);
        }
        float ch = w / ratio, top = (h - ch) / 2;
        return new RectF(0, top, w, top + ch);
    }
}
