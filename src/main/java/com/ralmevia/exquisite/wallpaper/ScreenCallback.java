package com.ralmevia.exquisite.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a kind and the object it belongs to. WallpaperClickListener reads the target of kinds 2,
 * 3, 5 and 6 (the grid or screen a row came from). Kind 4 is the main screen's tab strategy: each
 * tab shows its icon and title, coloured by FirstMainActivity.updateTabColors, the first one
 * selected.
 */
public final class ScreenCallback implements l1.k_2.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(l1.f_2 tab, int position) {
        FirstMainActivity activity = (FirstMainActivity) target;
        View view = LayoutInflater.from(activity).inflate(R.layout.tab_item, null);
        ((ImageView) view.findViewById(R.id.tab_icon)).setImageResource(activity.tabIcons[position]);
        ((TextView) view.findViewById(R.id.tab_title)).setText(activity.tabTitles[position]);
        tab.b = view;
        FirstMainActivity.updateTabColors(activity, tab, position == 0);
    }
}
