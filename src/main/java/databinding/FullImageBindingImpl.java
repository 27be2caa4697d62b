/*
 * Concrete binding for the full-image layout: a static table gives each view id its slot in the
 * bindings array, the constructor hands all nine views up to FullImageBinding, and c0 resets the
 * pending-change mask while holding the binding's monitor. Slots 0 and 4 have no entry in the
 * table.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmevia.exquisite.wallpaper.R;

/**
 * The layout binds no variables, so executing the bindings only clears the dirty flags.
 */
public class FullImageBindingImpl extends FullImageBinding {
    /** Index in the bindings array of each view id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.wallpaper_buttons, 1);
        viewsWithIds.put(R.id.full_image, 2);
        viewsWithIds.put(R.id.image_description, 3);
        viewsWithIds.put(R.id.back_button, 5);
        viewsWithIds.put(R.id.favorite_button, 6);
        viewsWithIds.put(R.id.wallpaper_progress, 7);
        viewsWithIds.put(R.id.download_buttons, 8);
        viewsWithIds.put(R.id.download_btn, 9);
        viewsWithIds.put(R.id.download_progress, 10);
    }
    /**
     * Bitmask of pending changes; c0 zeroes it, and in the code here it is only written inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public FullImageBindingImpl(View root, ImageView backButton, ImageView downloadBtn, ImageView favoriteButton,
                                ImageView fullImage, ImageView wallpaperButtons, RelativeLayout downloadButtons,
                                ProgressBar downloadProgress, ProgressBar wallpaperProgress, TextView imageDescription) {
        super(root, backButton, downloadBtn, favoriteButton, fullImage, wallpaperButtons, downloadButtons,
                downloadProgress, wallpaperProgress, imageDescription);
    }

    @Override
    public void c0() {
        // Locking on the binding object keeps this reset from interleaving with any other code
        // that synchronizes on the same binding.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
