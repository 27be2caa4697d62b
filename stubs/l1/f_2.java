// Stand-in for the Material library's tab: a is its position, b its view.
package l1;

import android.view.View;

public class f_2 {
    public final int a;
    public View b;

    public f_2(int position) {
        a = position;
    }
}
