/*
 * Splash screen: shows a progress bar, starts a SplashTimer that is given this activity, and
 * applies system-bar insets to the root layout. onDestroy cancels the timer if one was created.
 */
package com.ralmevia.exquisite.wallpaper;

import K.J_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

//启动页面显示
public class StartuppageActivity extends f.i_2 {
    public static final int REQUEST_NONE = 0;
    public ProgressBar progressBar; // 声明进度条
    public SplashTimer timer; // 声明计时器

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.p_2.a(this);
        setContentView(R.layout.activity_splash);

        //初始化
        progressBar = findViewById(R.id.splash_progress);
        timer = new SplashTimer(this); // 传入 Activity 引用
        timer.start();

         //  应用边距安全区，不然内容可能被状态栏/导航栏遮住
        View rootLayout = findViewById(R.id.main);
        J_2.u(rootLayout, new SystemBarsInsetsListener(3));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // timer is null only if onCreate never reached its creation.
        if (timer != null) timer.cancel(); // 取消计时器
    }
}
