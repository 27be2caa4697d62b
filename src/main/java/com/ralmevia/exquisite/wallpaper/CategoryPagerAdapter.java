/*
 * Supplies ViewPager2 pages in two sets chosen by kind. Kind 0 gives three pages, and any other
 * kind gives two. Each call to l builds a new fragment instance.
 */
package com.ralmevia.exquisite.wallpaper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CategoryPagerAdapter extends FragmentStateAdapter {

    public final int kind;

    public CategoryPagerAdapter(f.i_2 fragmentActivity, int kind) {
        super(fragmentActivity);
        this.kind = kind;
    }

    @Override
    public final int a() {
        switch (kind) {
            case 0:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final Fragment l(int position) {
        switch (kind) {
            case 0: {
                // Position 0 gives AnimalsFragment, 1 gives FeaturedFragment and 2 gives
                // ExperimentalFragment; any other position falls back to AnimalsFragment.
                return position != 0 ? (position != 1 ? (position != 2 ?
                        new AnimalsFragment() : new ExperimentalFragment()) : (new FeaturedFragment()))
                        : new AnimalsFragment();
            }
            default: {
                // Position 1 gives MineFragment; position 0 or any other gives CategoryFragment.
                return position != 0 ? (position != 1 ? (new CategoryFragment()) :
                        (new MineFragment())) : (new CategoryFragment());
            }
        }
    }
}
