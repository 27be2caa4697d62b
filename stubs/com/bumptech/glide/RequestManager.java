// Stand-in for Glide's RequestManager: f is the loader, g the context loads are made for; l()
// clears a view.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide f;
    public final Context g;

    RequestManager(Glide glide, Context context) {
        f = glide;
        g = context;
    }

    /** Drops any load still under way for the target's view, and empties the view. */
    public void l(l_2 target) {
        RequestBuilder.cancel(target.view);
        target.view.setImageDrawable(null);
    }
}
