// Stand-in for the core library's font-request callback.
package app.background.tasks;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);

    void onTypefaceFailed(int reason);
}
