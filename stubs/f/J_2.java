// Stand-in for the support library's action bar: A marks it as hidden for full screen, D0 shows
// or hides the window's real action bar.
package f;

import android.app.ActionBar;

public class J_2 {
    public boolean A;
    private final ActionBar bar;

    J_2(ActionBar bar) {
        this.bar = bar;
    }

    public void D0(boolean show) {
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
