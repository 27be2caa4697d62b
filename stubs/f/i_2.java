// Stand-in for the support library's activity base class: a plain Activity whose l() hands out
// its action bar.
package f;

import android.app.Activity;

public class i_2 extends Activity {
    private J_2 actionBar;

    /** The window's action bar, or null when the theme has none. */
    public J_2 l() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new J_2(getActionBar());
        }
        return actionBar;
    }
}
