/*
 * Holds one item view for a RecyclerView; the constructor leaves imageView unset.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.View;
import android.widget.ImageView;

import e0.Z_2;

public final class ExperimentalViewHolder extends Z_2 {

    public ImageView imageView;

    public ExperimentalViewHolder(View itemView) {
        super(itemView);
    }
}
