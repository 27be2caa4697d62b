// Stand-in for Glide's request options: the decode format (m), the drawable shown when a load
// fails (j), centre cropping (r) and the size images are decoded down to (i).
package H0;

import android.graphics.Bitmap;

public class a_2<T extends a_2<T>> {
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public int errorId;
    public boolean centerCrop;
    public int width;
    public int height;

    /** Sets an option; the decode format is the one kept here, as GIFs are not decoded. */
    public T m(String option, q0.a_2 format) {
        if (z0.n_2.f.equals(option)) {
            config = format == q0.a_2.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        }
        return self();
    }

    public T j(int errorId) {
        this.errorId = errorId;
        return self();
    }

    /** Leaves out the fade-in: this loader never animates. */
    public T e() {
        return self();
    }

    public T r(z0.g centerCrop) {
        this.centerCrop = true;
        return self();
    }

    public T i(int width, int height) {
        this.width = width;
        this.height = height;
        return self();
    }

    /** Each option returns the options' own type, so a chain keeps it. */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
