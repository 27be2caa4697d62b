// Stand-in for the Material library's TabLayout: a row of tabs, each shown by its view; a tap
// selects a tab, and each listener hears a() for the tab left and b() for the tab selected.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<l1.c> listeners = new ArrayList<>();
    private final List<l1.f_2> tabs = new ArrayList<>();
    private l1.f_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void a(l1.c listener) {
        listeners.add(listener);
    }

    /** Adds tab at the end of the row, sharing the width equally. */
    public void addTab(l1.f_2 tab) {
        tabs.add(tab);
        addView(tab.b, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.b.setOnClickListener(view -> select(tab));
    }

    public l1.f_2 getTabAt(int position) {
        return tabs.get(position);
    }

    public void select(l1.f_2 tab) {
        if (tab == selected) {
            return;
        }
        l1.f_2 previous = selected;
        selected = tab;
        for (l1.c listener : new ArrayList<>(listeners)) {
            if (previous != null) {
                listener.a(previous);
            }
        }
        for (l1.c listener : new ArrayList<>(listeners)) {
            listener.b(tab);
        }
    }
}
