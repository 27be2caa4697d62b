// Stand-in for Glide's RequestBuilder: into() reads a URL or a File on a worker thread, decodes
// it with the options applied, and sets it on the ImageView on the main thread, or the error
// drawable when the load fails. A later load into the same view replaces an earlier one.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder {
    private static final Map<ImageView, RequestBuilder> LOADS = new WeakHashMap<>();
    private Object model;
    private H0.a_2 options = new H0.f_2();
    private RequestListener listener;
    private boolean centerCrop;

    /**
     * Every argument is ignored here. Each builder decodes to a Bitmap and shows a BitmapDrawable,
     * whatever resource type is asked for.
     */
    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceType, Context context) {
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(H0.a_2 options) {
        this.options = options;
        return this;
    }

    /** The crossfade transition: images are set at once here. */
    public RequestBuilder B(B0.c transition) {
        return this;
    }

    /** Skips the memory cache: this loader keeps none. */
    public RequestBuilder o() {
        return this;
    }

    public RequestBuilder z(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder r(z0.g centerCrop) {
        this.centerCrop = true;
        return this;
    }

    static void cancel(ImageView view) {
        synchronized (LOADS) {
            LOADS.remove(view);
        }
    }

    /**
     * Unlike Glide, which asserts that into() runs on the main thread, this stub accepts a call
     * from any thread.
     */
    public void into(ImageView view) {
        synchronized (LOADS) {
            LOADS.put(view, this);
        }
        if (centerCrop || options.centerCrop) {
            // Unlike Glide, which crops the decoded image and leaves the view's scale type alone,
            // this stub sets the ImageView's own scale type to CENTER_CROP.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Each load gets a new thread, with none of Glide's thread pools or caches.
        new Thread(() -> {
            try {
                Bitmap bitmap = decode();
                main.post(() -> deliver(view, bitmap, null));
            } catch (Exception e) {
                main.post(() -> deliver(view, null, e));
            }
        }, "image-load").start();
    }

    private Bitmap decode() throws IOException {
        byte[] data;
        if (model instanceof File) {
            data = Files.readAllBytes(((File) model).toPath());
        } else {
            try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                data = in.readAllBytes();
            }
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        if (options.width > 0 && options.height > 0) {
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decode);
            while (decode.outWidth / (decode.inSampleSize * 2) >= options.width
                    && decode.outHeight / (decode.inSampleSize * 2) >= options.height) {
                decode.inSampleSize *= 2;
            }
            decode.inJustDecodeBounds = false;
        }
        decode.inPreferredConfig = options.config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return bitmap;
    }

    private void deliver(ImageView view, Bitmap bitmap, Exception error) {
        synchronized (LOADS) {
            if (LOADS.get(view) != this) {
                return;
            }
            LOADS.remove(view);
        }
        if (error == null) {
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            if (listener == null || !listener.onResourceReady(drawable)) {
                view.setImageDrawable(drawable);
            }
        } else if ((listener == null || !listener.onLoadFailed(error)) && options.errorId != 0) {
            view.setImageResource(options.errorId);
        }
    }
}
