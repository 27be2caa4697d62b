// Stand-in for the core library's WindowInsetsControllerCompat: hides the system bars (C), lets
// a swipe bring them back (W) and sets dark status-bar text (T) through the window's controller.
package K;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class E0_2 {
    public Window o;
    private final WindowInsetsController controller;

    public E0_2(WindowInsetsController controller, C.h keyboard) {
        this.controller = controller;
    }

    /** The form for windows before API 30; this host's windows all have their own controller. */
    public E0_2(Window window, C.h keyboard) {
        this(window.getInsetsController(), keyboard);
        o = window;
    }

    public void C() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    public void W() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public void T(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
