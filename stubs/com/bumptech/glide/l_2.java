// Stand-in for Glide's ImageView target: the view a load is cleared from.
package com.bumptech.glide;

import android.widget.ImageView;

public class l_2 {
    final ImageView view;

    public l_2(ImageView view) {
        this.view = view;
    }
}
