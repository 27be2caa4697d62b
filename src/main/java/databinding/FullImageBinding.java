/*
 * Gives FullImageActivity typed access to the views of the full-image layout. The protected
 * constructor stores each view it is handed in a final field, one per view id, and the static
 * inflate builds the view tree and asks DataBinderMapperImpl for the concrete binding, which
 * FullImageBindingImpl supplies. Callers then read fields such as fullImage, downloadBtn and the
 * two progress bars directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmevia.exquisite.wallpaper.DataBinderMapperImpl;
import com.ralmevia.exquisite.wallpaper.R;

/**
 * Binding of activity_full_image: one field per view with an id.
 */
public abstract class FullImageBinding extends androidx.databinding.e_2 {
    public final ImageView backButton;
    public final ImageView downloadBtn;
    public final ImageView favoriteButton;
    public final ImageView fullImage;
    public final ImageView wallpaperButtons;
    public final RelativeLayout downloadButtons;
    public final ProgressBar downloadProgress;
    public final ProgressBar wallpaperProgress;
    public final TextView imageDescription;

    /**
     * Every field is final and set only here, so each keeps the same view for the binding's whole
     * life; a null argument leaves that field null.
     */
    protected FullImageBinding(View root, ImageView backButton, ImageView downloadBtn, ImageView favoriteButton,
                               ImageView fullImage, ImageView wallpaperButtons, RelativeLayout downloadButtons,
                               ProgressBar downloadProgress, ProgressBar wallpaperProgress, TextView imageDescription) {
        // The root is the top view of the inflated layout; Java requires this super call before
        // any field is assigned.
        super(root);
        this.backButton = backButton;
        this.downloadBtn = downloadBtn;
        this.favoriteButton = favoriteButton;
        this.fullImage = fullImage;
        this.wallpaperButtons = wallpaperButtons;
        this.downloadButtons = downloadButtons;
        this.downloadProgress = downloadProgress;
        this.wallpaperProgress = wallpaperProgress;
        this.imageDescription = imageDescription;
    }

    /** Inflates activity_full_image and binds it through the app's binder mapper. */
    public static FullImageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is not added anywhere yet
        // and the caller decides where it goes.
        View root = inflater.inflate(R.layout.activity_full_image, null, false);
        // The cast throws ClassCastException if the mapper returns a binding of any other class
        // for this layout id.
        return (FullImageBinding) new DataBinderMapperImpl().b(root, R.layout.activity_full_image);
    }
}
