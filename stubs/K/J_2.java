// Stand-in for the core library's ViewCompat: u() sets a view's insets listener.
package K;

import android.view.View;

public final class J_2 {
    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
