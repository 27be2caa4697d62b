/*
 * Handles the choices in the set-wallpaper dialog. Option 0 targets the home screen, 1 targets the
 * lock screen, and any other value targets both. Each branch calls
 * FullImageActivity.setWallpaperAsync with the matching WallpaperManager flags and then dismisses
 * the dialog.
 */
package com.ralmevia.exquisite.wallpaper;

import android.app.WallpaperManager;
import android.view.View;

public final class DialogOptionListener implements View.OnClickListener {

    public final int option;

    public final FullImageActivity activity;
    public final f.f_2 dialog;

    public DialogOptionListener(FullImageActivity activity, f.f_2 dialog, int option) {
        this.option = option;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                activity.setWallpaperAsync(WallpaperManager.FLAG_SYSTEM);
                dialog.dismiss();
                return;
            }
            case 1: {
                activity.setWallpaperAsync(WallpaperManager.FLAG_LOCK);
                dialog.dismiss();
                return;
            }
            default: {
                // OR-ing the flags sets both bits (1 | 2 = 3), so one call covers both screens.
                activity.setWallpaperAsync(
                        WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                dialog.dismiss();
                return;
            }
        }
    }
}
