/*
 * Shows the wallpapers from the Experimental.json asset as a grid. View creation sets a
 * GridLayoutManager on the RecyclerView, loads the items through JsonUtils and passes them to a
 * WallpaperAdapter whose host is a ScreenCallback. A failed load becomes an empty list plus a
 * short toast, so the adapter never gets null.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExperimentalFragment extends Fragment {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public List<Wallpaper_Item> wallpapers;

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_experimental, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        // Lets RecyclerView skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // 加载壁纸数据
        wallpapers = JsonUtils.loadItemsFromAssets(h(), "Experimental.json");
        // loadItemsFromAssets returns null for a missing or unparsable file. An empty JSON array
        // gives an empty list, which shows no toast.
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();  // 防止空指针异常
            Toast.makeText(h(), "Failed to load wallpaper data", Toast.LENGTH_SHORT).show();
        }

        // 设置适配器
        adapter = new WallpaperAdapter(h(), wallpapers, 1);
        recyclerView.setAdapter(adapter);
        // Assigned after setAdapter. FeaturedFragment passes 6 here and 2 to the adapter, and
        // apart from layout, asset and toast text, those are the only differences.
        adapter.host = new ScreenCallback(5, this);

        return view;
    }

}
