package com.ralmevia.exquisite.wallpaper;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.RequestListener;

/**
 * Logs how the full image's network load went. It returns false either way, so the loader still
 * shows the image, or the error drawable.
 */
public final class ImageLoadListener implements RequestListener {
    @Override
    public final boolean onLoadFailed(Exception error) {
        Log.e("FullImage", "Image load failed", error);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource) {
        Log.d("FullImage", "Image loaded");
        return false;
    }
}
