// Stand-in for the core library's WindowCompat, which the shrunk build keeps in this package.
package com.bumptech.glide;

import android.view.Window;

public final class c {
    /** Sets whether the window's content keeps clear of the system bars. */
    public static void U(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
