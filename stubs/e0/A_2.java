// Stand-in for the RecyclerView library's adapter: a() counts the items, e() makes a holder, d()
// binds one; notifyDataSetChanged() makes the list it is set on show the items again.
package e0;

import android.view.ViewGroup;

public abstract class A_2 {
    /** Set by the RecyclerView that shows this adapter. */
    public Runnable dataObserver;

    public abstract int a();

    public abstract void d(Z_2 holder, int position);

    public abstract Z_2 e(ViewGroup parent);

    public final void notifyDataSetChanged() {
        if (dataObserver != null) {
            dataObserver.run();
        }
    }
}
