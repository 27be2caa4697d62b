/*
 * Forwards two tab callbacks, a and b, according to kind. With kind 0 it updates tab colors on a
 * FirstMainActivity target, passing false from a and true from b. Any other kind casts the target
 * to ViewPager2 and, from b only, passes the tab's a value to the pager's b.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

public final class ActivityTabListener implements l1.c {
    public final KeyEvent.Callback target;
    public final int kind;

    public ActivityTabListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(l1.f_2 tab) {
        switch (kind) {
            case 0:
                FirstMainActivity.updateTabColors((FirstMainActivity) target, tab, false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(l1.f_2 tab) {
        switch (kind) {
            case 0:
                FirstMainActivity.updateTabColors((FirstMainActivity) target, tab, true);
                return;
            default:
                int position = tab.a;
                ViewPager2 viewPager = (ViewPager2) target;
                viewPager.b(position);
        }
    }
}
