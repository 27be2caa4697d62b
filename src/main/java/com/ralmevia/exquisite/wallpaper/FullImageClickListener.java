/*
 * Dispatches the buttons of FullImageActivity by action code. Code 0 closes the screen and 1 saves
 * the image on a new thread. Code 2 opens a dialog for choosing where to set the wallpaper, and
 * any other value toggles the image as a favorite. The listener holds no state of its own: it
 * reads and writes the activity's binding, saveThread, image fields and favoriteStore.
 */
package com.ralmevia.exquisite.wallpaper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import databinding.FullImageBinding;

public final class FullImageClickListener implements View.OnClickListener {

    public final int action;
    public final FullImageActivity activity;

    public FullImageClickListener(FullImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                FullImageBinding binding = activity.binding;
                // The loading state is set on the UI thread before the worker thread starts.
                FullImageActivity.setLoading(binding.downloadProgress, binding.downloadButtons, true);
                Thread thread = new Thread(new DownloadTask(activity, 7));
                // Stored on the activity before start(), so the activity holds a reference to the
                // running save thread.
                activity.saveThread = thread;
                thread.start();
                return;
            }
            case 2: {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_set_wallpaper_option, null);
                LinearLayout optionHome = dialogView.findViewById(R.id.option_home);
                LinearLayout optionLock = dialogView.findViewById(R.id.option_lock);
                LinearLayout optionBoth = dialogView.findViewById(R.id.option_both);
                E0.a_2 builder = new E0.a_2(activity);
                builder.g.i = dialogView;
                f.f_2 dialog = builder.a();
                // A transparent window background lets the inflated layout's own background and
                // shape show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Codes 0, 1 and 2 select home, lock and both in DialogOptionListener, and each of
                // those listeners dismisses this dialog.
                optionHome.setOnClickListener(new DialogOptionListener(activity, dialog, 0));
                optionLock.setOnClickListener(new DialogOptionListener(activity, dialog, 1));
                optionBoth.setOnClickListener(new DialogOptionListener(activity, dialog, 2));
                dialog.show();
                // The width is changed after show() and only when a window exists, so the dialog
                // spans the screen's width.
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(layoutParams);
                }
                return;
            }
            default:
                // Without an id the favorite can be neither stored nor looked up, so the toggle
                // stops with a toast.
                if (activity.imageId == null) {
                    Toast.makeText(activity, "Cannot add to favorites", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The item is rebuilt from the activity's fields. The one imageUrl fills regular,
                // small and full, so a favorite stored this way carries only that single URL.
                Wallpaper_Item item = new Wallpaper_Item();
                item.setId(activity.imageId);
                item.setAlt_description(activity.imageDesc);
                Urls urls = new Urls();
                urls.setRegular(activity.imageUrl);
                urls.setSmall(activity.imageUrl);
                urls.setFull(activity.imageUrl);
                item.setUrls(urls);
                // The store decides the direction. An id that is already stored is removed and
                // gets the outline icon; otherwise it is added and gets the filled icon. The
                // button's selected state follows the store either way.
                if (activity.favoriteStore.isFavorite(activity.imageId)) {
                    activity.favoriteStore.removeFavorite(activity.imageId);
                    activity.binding.favoriteButton.setSelected(false);
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_24);
                    Toast.makeText(activity, "Cancel collection", Toast.LENGTH_SHORT).show();
                    Log.d("FullImageActivity", "Cancel collection: " + activity.imageId);
                } else {
                    activity.favoriteStore.addFavorite(item);
                    activity.binding.favoriteButton.setSelected(true);
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_filled_24);
                    Toast.makeText(activity, "Favorited", Toast.LENGTH_SHORT).show();
                    Log.d("FullImageActivity", "Favorited: " + activity.imageId);
                }

                return;
        }


    }
}
