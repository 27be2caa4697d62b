package com.ralmevia.exquisite.wallpaper;

import android.widget.TextView;

/**
 * Recolours a tab's text: b() applies the selected colour and a() the unselected one. The tab's
 * view must contain a TextView with the id tab_title.
 */
public final class TabColorListener implements l1.c {

    public final int unselectedColor;
    public final int selectedColor;

    public TabColorListener(int unselectedColor, int selectedColor) {
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public final void a(l1.f_2 tab) {
        TextView view = tab.b.findViewById(R.id.tab_title);
        view.setTextColor(this.unselectedColor);
    }

    @Override
    public final void b(l1.f_2 tab) {
        TextView view = tab.b.findViewById(R.id.tab_title);
        view.setTextColor(this.selectedColor);
    }
}
