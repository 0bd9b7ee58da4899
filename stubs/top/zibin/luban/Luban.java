// Stand-in for Luban (top.zibin.luban, the fork this app uses; not served by Maven Central): only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses image files on a worker thread: files above the ignoreBy size are decoded with a
 * sample size that keeps the long side near 1280 px and re-encoded as JPEG into the target dir;
 * smaller files are handed back as they are. Callbacks run on the main thread, once per file.
 */
public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private String targetDir;
    private OnCompressListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener l) {
        listener = l;
        return this;
    }

    public void launch() {
        final List<String> work = new ArrayList<>(paths);
        new Thread(() -> {
            for (String path : work) {
                main.post(() -> { if (listener != null) listener.onStart(); });
                try {
                    final File out = compress(new File(path));
                    main.post(() -> { if (listener != null) listener.onSuccess(out); });
                } catch (final Throwable e) {
                    main.post(() -> { if (listener != null) listener.onError(e); });
                }
            }
        }, "luban").start();
    }

    private File compress(File src) throws IOException {
        if (!src.isFile()) throw new IOException("no such file: " + src);
        if (src.length() <= ignoreKb * 1024L) return src;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), o);
        int longSide = Math.max(o.outWidth, o.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), o);
        if (bitmap == null) throw new IOException("not an image: " + src);
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
