// Stand-in for the Glide image loader: one per process; j hands out a RequestManager per context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide glide;
    public final RequestManagerRetriever j = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public final class RequestManagerRetriever {
        public RequestManager b(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
