// Stand-in for the ViewPager2 library's pager: shows one page at a time, each the view of the
// fragment its adapter gives, made the first time that page is shown.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class ViewPager2 extends FrameLayout {
    /** s.g is the adapter. */
    public final Pages s = new Pages();
    private final List<IntConsumer> callbacks = new ArrayList<>();
    private View[] pages = new View[0];
    private int current = -1;

    public static final class Pages {
        public FragmentStateAdapter g;
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        s.g = adapter;
        removeAllViews();
        pages = new View[adapter.a()];
        current = -1;
        if (pages.length > 0) {
            b(0);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /** Tells callback the position of each page shown from now on. */
    public void registerOnPageChangeCallback(IntConsumer callback) {
        callbacks.add(callback);
    }

    /** Shows the page at position. */
    public void b(int position) {
        if (position == current) {
            return;
        }
        if (pages[position] == null) {
            pages[position] = s.g.l(position).attach(s.g.activity, this);
            addView(pages[position]);
        }
        for (View page : pages) {
            if (page != null) {
                page.setVisibility(page == pages[position] ? VISIBLE : GONE);
            }
        }
        current = position;
        for (IntConsumer callback : callbacks) {
            callback.accept(position);
        }
    }
}
