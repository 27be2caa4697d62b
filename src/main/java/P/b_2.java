package P;

import android.util.Log;

import com.ralmevia.exquisite.wallpaper.FavoriteStore;
import com.ralmevia.exquisite.wallpaper.WallpaperApplication;

/**
 * Background work chosen by kind. Kind 10 is WallpaperApplication's start-up: it opens the
 * favourites store the application shares.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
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
