/*
 * Sets up process-wide helpers: a Handler on the main looper and a fixed pool with one thread per
 * available processor. It then queues BackgroundWork on that pool, so onCreate returns without
 * waiting. onTerminate shuts the pool down.
 */
package com.ralmevia.exquisite.wallpaper;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WallpaperApplication extends Application {

    public static FavoriteStore instance;

    public Handler mainHandler;
    public ExecutorService executor;

    @Override
    public final void onCreate() {
        super.onCreate();
        // 初始化基础工具
        mainHandler = new Handler(Looper.getMainLooper());
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        Log.d("WallpaperApplication", "基础工具初始化完成");

        // 在后台线程执行初始化
        executor.execute(new BackgroundWork(10, this));
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // On real devices the process is usually killed without onTerminate being called.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }
}
