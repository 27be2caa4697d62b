/*
 * Builds the category screen: it inflates a layout with a TabLayout and a ViewPager2 and gives the
 * pager a CategoryPagerAdapter of kind 0. The pager and tabs are then linked with three titles and
 * a pair of text colours. The same colour pair goes to both TabConfigurator and TabColorListener,
 * so tab text uses one palette from creation through every selection change.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class CategoryFragment extends Fragment {

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        // Kind 0 makes the adapter return three pages.
        viewPager.setAdapter(new CategoryPagerAdapter(this.C(), 0));

        // Has three entries, the same as the page count of kind 0, so adding a page here also
        // needs a title.
        String[] titles = new String[]{"Animals", "Nature", "Patterns"};
        Resources resources = this.D().getResources();
        int unselectedColor = resources.getColor(android.R.color.white);  // Use white for unselected


        // Parsed on each view creation; white is the unselected colour.
        int selectedColor = Color.parseColor("#98F5F9");

        l1.k_2 tabLayoutMediator = new l1.k_2(tabLayout, viewPager, new TabConfigurator(this, titles, unselectedColor, selectedColor));
        tabLayoutMediator.a();


        // TabColorListener looks up tab_title in each tab's view, so every tab view must contain
        // that TextView.
        tabLayout.a(new TabColorListener(unselectedColor, selectedColor));

        return view;
    }
}
