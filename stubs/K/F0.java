// Stand-in for the core library's system-bar controller of API 26 to 29.
package K;

import android.view.Window;

public class F0 extends E0_2 {
    public F0(Window window, C.h keyboard) {
        super(window, keyboard);
    }
}
