package com.ralmevia.exquisite.wallpaper;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Insets listener of the main (kind 2) and splash (kind 3) screens: pads the view by the system
 * bars, so its content stays clear of them.
 */
public final class SystemBarsInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
