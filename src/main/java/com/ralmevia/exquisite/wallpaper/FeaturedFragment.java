/*
 * Shows the wallpapers from the Featured.json asset in a grid. It follows the same steps as
 * ExperimentalFragment: set the layout manager, load the items through JsonUtils, then wrap them
 * in a WallpaperAdapter with a ScreenCallback host. A null load is swapped for an empty list and a
 * toast, so the RecyclerView always receives a usable adapter.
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

public class FeaturedFragment extends Fragment {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public List<Wallpaper_Item> wallpapers;

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_featured, container, false);

        recyclerView = v.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);


        // Fixed size means RecyclerView does not re-measure itself on item changes.
        recyclerView.setHasFixedSize(true);

        // 加载壁纸数据
        wallpapers = JsonUtils.loadItemsFromAssets(h(), "Featured.json");
        // Null covers both a missing asset and a parse failure. An empty array is not null and
        // passes silently.
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();  // 防止空指针异常
            Toast.makeText(h(), "Wallpaper data loading failed", Toast.LENGTH_SHORT).show();
        }

        // 设置适配器
        adapter = new WallpaperAdapter(h(), wallpapers, 2);
        recyclerView.setAdapter(adapter);
        adapter.host = new ScreenCallback(6, this);

        return v;
    }

}
