// Stand-in for the RecyclerView library's view holder: a is the item's view.
package e0;

import android.view.View;

public abstract class Z_2 {
    public final View a;

    public Z_2(View itemView) {
        a = itemView;
    }
}
