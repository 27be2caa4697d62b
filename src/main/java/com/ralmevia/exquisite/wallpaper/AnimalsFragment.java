/*
 * Builds a grid of animal wallpapers from the Animals.json asset and routes item clicks through a
 * ScreenCallback. The inflated view's RecyclerView gets a grid layout and the list is loaded. The
 * adapter is then created over that list and given its host callback before the view is returned.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AnimalsFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public List items;

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {

        // 1. 加载布局
        View view=inflater.inflate(R.layout.fragment_animals, container, false);
        // 2. 初始化RecyclerView（找控件需从这个View中找）
        recyclerView=view.findViewById(R.id.animals_recycler_view);
        GridLayoutManager manger = new GridLayoutManager();
        recyclerView.setLayoutManager(manger);
        recyclerView.setHasFixedSize(true);  // 告诉 RecyclerView 布局尺寸固定，提升性能
        // 3. 加载数据和适配器
        items=JsonUtils.loadItemsFromAssets(h(),"Animals.json");
        //容错处理：JSON加载失败 → 给空列表+提示
        if (items == null) {
            // The adapter always receives a list: a failed load leaves an empty grid and a short
            // toast instead of passing null on.
            items = new ArrayList<>(); // 空列表，不传null给适配器
            Toast.makeText(h(), "Failed to load wallpaper data", Toast.LENGTH_SHORT).show();
        }
        adapter=new WallpaperAdapter(h(),items,0);
        recyclerView.setAdapter(adapter);
        //点击事件注册
        adapter.host = new ScreenCallback(2, this);
        return view;
    }
}
