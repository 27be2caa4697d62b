/*
 * Runs on the UI thread after a background image job throws. It ends that job's loading state and
 * shows a short toast with the exception message. Mode 0 acts on the download progress and
 * buttons, and any other mode acts on the wallpaper ones.
 */
package com.ralmevia.exquisite.wallpaper;

import android.widget.Toast;

public final class DownloadErrorNotifier implements Runnable {
    public final FullImageActivity activity;
    public final Exception error;
    public final int mode;

    public DownloadErrorNotifier(FullImageActivity activity, Exception error, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.downloadProgress, fullImageActivity.binding.downloadButtons, false);
                // A null exception message is concatenated as the text null, so the toast still
                // shows.
                Toast.makeText(fullImageActivity, "Download failed：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.wallpaperProgress, fullImageActivity.binding.wallpaperButtons, false);
                Toast.makeText(fullImageActivity, "Wallpaper setup failed：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
