package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class,
 * which SDK 35's android-all lacks, so WallpaperManager could not load. Being there is enough.
 */
public final class WallpaperDescription {
}
