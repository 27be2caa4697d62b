package com.ralmevia.exquisite.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Gives each Category tab a view whose text shows its title. The pager opens on the first page,
 * so that tab starts in the selected colour and the others in the unselected one.
 */
public final class TabConfigurator implements l1.k_2.TabConfigurationStrategy {
    public final CategoryFragment fragment;
    public final String[] titles;
    public final int unselectedColor;
    public final int selectedColor;

    public TabConfigurator(CategoryFragment fragment, String[] titles, int unselectedColor, int selectedColor) {
        this.fragment = fragment;
        this.titles = titles;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public final void onConfigureTab(l1.f_2 tab, int position) {
        View view = LayoutInflater.from(fragment.D()).inflate(R.layout.tab_category, null);
        TextView title = view.findViewById(R.id.tab_title);
        title.setText(titles[position]);
        title.setTextColor(position == 0 ? selectedColor : unselectedColor);
        tab.b = view;
    }
}
