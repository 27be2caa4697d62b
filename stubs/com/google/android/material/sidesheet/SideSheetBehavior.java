// Stand-in for the Material library's side-sheet behaviour: p is the sheet's view, t() moves it
// to a state (5 hides it).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p = new WeakReference<>(null);

    public void t(View view, int state, boolean animate) {
        view.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
