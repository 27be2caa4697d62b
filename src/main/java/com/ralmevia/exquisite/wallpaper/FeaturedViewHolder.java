/*
 * Holds one item view for a RecyclerView; the constructor leaves imageView unset.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.View;
import android.widget.ImageView;

import e0.Z_2;

public final class FeaturedViewHolder extends Z_2 {
    public ImageView imageView;

    public FeaturedViewHolder(View itemView) {
        super(itemView);
    }
}
