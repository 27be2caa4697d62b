// Stand-in for the ViewPager2 library's FragmentStateAdapter: a() counts the pages, l() makes each
// page's fragment, hosted by the activity the adapter is made with.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateAdapter {
    public final f.i_2 activity;

    public FragmentStateAdapter(f.i_2 activity) {
        this.activity = activity;
    }

    public abstract int a();

    public abstract Fragment l(int position);
}
