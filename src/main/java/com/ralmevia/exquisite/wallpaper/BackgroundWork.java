package com.ralmevia.exquisite.wallpaper;

import android.util.Log;

/**
 * Background work chosen by kind. Kind 10 is WallpaperApplication's start-up: it opens the
 * favourites store the application shares.
 */
public final class BackgroundWork implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundWork(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            WallpaperApplication.instance = new FavoriteStore((WallpaperApplication) target);
            Log.d("WallpaperApplication", "后台初始化完成");
        }
    }
}
