/*
 * Main screen with two tabs, Home and Setting, above a ViewPager2. onCreate applies system-bar
 * insets to the root and sets CategoryPagerAdapter on the pager. It then links the TabLayout to
 * the pager through l1.k_2 with a ScreenCallback and adds a listener for tab changes.
 * updateTabColors is static and takes the activity so it can read selectedColor when recolouring
 * one tab's icon and title.
 */
package com.ralmevia.exquisite.wallpaper;

import K.J_2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FirstMainActivity extends f.i_2 {
    public static final int REQUEST_NONE = 0;
    /**
     * Titles and icons pair up by index; both hold two entries.
     */
    public final String[] tabTitles = {"Home", "Setting"};
    public final int[] tabIcons = {R.drawable.outline_android_24, R.drawable.ic_settings};
    public final int selectedColor = Color.parseColor("#98F5F9"); // 选中颜色

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.p_2.a(this);
        setContentView(R.layout.activity_main_first);

        // 适配系统栏
        View rootLayout = findViewById(R.id.main);
        J_2.u(rootLayout, new SystemBarsInsetsListener(2));

        // 初始化 TabLayout 和 ViewPager2
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager2 = findViewById(R.id.view_pager2);
        viewPager2.setAdapter(new CategoryPagerAdapter(this, 1));
        new l1.k_2(tabLayout, viewPager2, new ScreenCallback(4, this)).a();

        // 监听 Tab 切换，同步显示文字
        tabLayout.a(new ActivityTabListener(this, 0));
    }

    // 统一设置 Tab 颜色：文字和图标跟随选中/未选中变色
    public static void updateTabColors(FirstMainActivity activity, l1.f_2 tab, boolean isSelected) {
        View tabView = tab.b;
        // Nothing is recoloured when tab.b is null.
        if (tabView == null) return;

        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabTitle = tabView.findViewById(R.id.tab_title);

        if (isSelected) {
            // 选中：文字和图标都设为选中颜色
            tabTitle.setTextColor(activity.selectedColor);
            tabIcon.setColorFilter(activity.selectedColor); // 图标变色
        } else {
            // 未选中：文字和图标都设为深灰色
            tabTitle.setTextColor(Color.DKGRAY);;
            tabIcon.setColorFilter(Color.DKGRAY);
        }
    }
}
