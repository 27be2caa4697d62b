/*
 * Wraps an inflated row view, and WallpaperAdapter sets the thumbnail ImageView after
 * construction.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.View;
import android.widget.ImageView;

import e0.Z_2;

public final class ImageViewHolder extends Z_2 {
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
