/*
 * Checks that starting the app through AppStart ends on FirstMainActivity, and that the texts
 * under the second child of R.id.main are exactly Home, then Setting.
 */
package com.ralmevia.exquisite.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityOpensMainScreenWithHomeAndSettingTabs() throws Exception {
        Activity screen = AppStart.launch();

        assertTrue(screen instanceof FirstMainActivity);
        List<String> texts = new ArrayList<>();
        // The main screen's own tab strip sits below its pager (which holds the Category tabs).
        ViewGroup main = screen.findViewById(R.id.main);
        AppStart.texts(main.getChildAt(1), texts);
        // List equality checks both order and count, so any extra text under the strip fails the
        // test.
        assertEquals(List.of("Home", "Setting"), texts);
    }
}
