// Stand-in for the fragment library's Fragment: a page of a ViewPager2, attached to the activity
// that hosts the pager, whose view t() makes.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The host while attached; null before. */
    public Host x;

    public static final class Host {
        public final f.i_2 n;

        Host(f.i_2 activity) {
            n = activity;
        }
    }

    /** Makes this fragment's view. */
    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Attaches this fragment to activity and makes its view for container. */
    public final View attach(f.i_2 activity, ViewGroup container) {
        x = new Host(activity);
        return t(LayoutInflater.from(activity), container);
    }

    /** The context, or null while detached. */
    public final Context h() {
        return x == null ? null : x.n;
    }

    /** The activity; throws while detached. */
    public final f.i_2 C() {
        if (x == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return x.n;
    }

    /** The context; throws while detached. */
    public final Context D() {
        return C();
    }

    public final void H(Intent intent) {
        C().startActivity(intent);
    }
}
