// Stand-in for Glide's RequestListener: told on the main thread how a load went; returning true
// means the listener has dealt with the view itself.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public interface RequestListener {
    boolean onLoadFailed(Exception error);

    boolean onResourceReady(Drawable resource);
}
