/*
 * Shows the saved favourite wallpapers in a grid, or an empty-state view when there are none.
 * onCreate sets up edge-to-edge system bars, the back button, the favourites store and an adapter
 * built over the items list, then calls loadFavorites. loadFavorites refills that same list in
 * place rather than assigning a new one. onResume calls it again, so favourites changed on another
 * screen appear on return.
 */
package com.ralmevia.exquisite.wallpaper;

import K.E0_2;
import K.F0;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CollectionActivity extends f.i_2 {
    public static final int REQUEST_NONE = 0;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public WallpaperAdapter  adapter;
    public FavoriteStore favoriteStore;
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorit);

        // 调用全面屏方法
        com.bumptech.glide.c.U(getWindow(), false); // 内容延伸到状态栏区域

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        C.h insetsController = new C.h(window.getDecorView());
        E0_2 windowInsetsController;
        // The controller type depends on API level: R and above wraps the window's own insets
        // controller, while O to Q and older versions pass the window itself. Every branch ends in
        // the same T(true) call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController = new E0_2(window.getInsetsController(), insetsController);
            windowInsetsController.o = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowInsetsController = new F0(window, insetsController);
        } else {
            windowInsetsController = new E0_2(window, insetsController);
        }
        windowInsetsController.T(true); // 设置状态栏文字为深色
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);

        //  调用返回按钮
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());

        // 初始化工具类
        favoriteStore = new FavoriteStore(this);
        // 初始化列表
        items = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WallpaperAdapter(this, items, 0);
        recyclerView.setAdapter(adapter);

        adapter.host = new ScreenCallback(3, this);

        loadFavorites();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first launch onResume follows onCreate, so the store is read twice; later resumes
        // read it once.
        loadFavorites();
    }

    public final void loadFavorites() {
        // Clearing before addAll keeps repeated calls from duplicating entries.
        items.clear();
        items.addAll(favoriteStore.getFavoriteItems());

        Log.d("FavoriteActivity", "加载收藏数据，数量: " + items.size());

        //  切换显示/隐藏
        if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }
}
