/* Stand-in for the Luban image compressor (top.zibin.luban), which no registry serves: only the members this app calls.
 * It really compresses: an image larger than the ignore threshold is decoded with a power-of-two sample size
 * that keeps its short side at 1280px or more, re-encoded (JPEG, or PNG when alpha is kept and the source is PNG)
 * into the target directory, and the smaller of the two files is handed to the listener on the main thread. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int DEFAULT_IGNORE_KB = 100;
    private static final int SHORT_SIDE_PX = 1280;

    private final Context context;
    private final List<File> sources = new ArrayList<>();
    private int ignoreKb = DEFAULT_IGNORE_KB;
    private String targetDir;
    private boolean focusAlpha;
    private boolean option;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        if (file != null) {
            sources.add(file);
        }
        return this;
    }

    public Luban load(String path) {
        return path == null ? this : load(new File(path));
    }

    public Luban ignoreBy(int sizeKb) {
        this.ignoreKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        this.targetDir = dir;
        return this;
    }

    public Luban setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    /**
     * A boolean option the app sets to false; it is kept and changes nothing here.
     */
    public Luban setOption(boolean option) {
        this.option = option;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a background thread and reports each result on the main thread. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<File> todo = new ArrayList<>(sources);
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            for (File source : todo) {
                try {
                    final File out = compress(source);
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(out);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "luban-compress").start();
    }

    /** Compresses every loaded file on the calling thread. */
    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (File source : sources) {
            out.add(compress(source));
        }
        return out;
    }

    File compress(File source) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no such image: " + source);
        }
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (shortSide / (sample * 2) >= SHORT_SIDE_PX) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + source);
        }
        boolean png = focusAlpha && "image/png".equals(bounds.outMimeType);
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, fos);
        } finally {
            bitmap.recycle();
        }
        if (out.length() == 0 || out.length() >= source.length()) {
            // The re-encoded file is no smaller: keep the original.
            out.delete();
            return source;
        }
        return out;
    }
}
