// Stand-in for the Material library's TabLayoutMediator: one tab per page of the pager, its view
// set by the strategy; selecting a tab shows its page, and showing a page selects its tab.
package l1;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralmevia.exquisite.wallpaper.ActivityTabListener;

public class k_2 {
    public interface TabConfigurationStrategy {
        void onConfigureTab(f_2 tab, int position);
    }

    private final TabLayout tabs;
    private final ViewPager2 pager;
    private final TabConfigurationStrategy strategy;

    public k_2(TabLayout tabs, ViewPager2 pager, TabConfigurationStrategy strategy) {
        this.tabs = tabs;
        this.pager = pager;
        this.strategy = strategy;
    }

    public void a() {
        tabs.a(new ActivityTabListener(pager, 1));
        for (int position = 0; position < pager.s.g.a(); position++) {
            f_2 tab = new f_2(position);
            strategy.onConfigureTab(tab, position);
            tabs.addTab(tab);
        }
        pager.registerOnPageChangeCallback(position -> tabs.select(tabs.getTabAt(position)));
        tabs.select(tabs.getTabAt(pager.getCurrentItem()));
    }
}
