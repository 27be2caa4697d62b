/*
 * Stores favorite wallpapers in one private SharedPreferences file under two keys: a string set of
 * ids, and a Gson JSON array of Wallpaper_Item. Each add or remove reads both keys afresh, edits
 * the copies and writes both back in a single apply, so the two keys change together. Nothing is
 * cached, and every read parses the stored JSON again.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 收藏管理类
public final class FavoriteStore {
    private static final String PREF_NAME = "favorite_wallpapers";
    private static final String KEY_FAVORITES = "favorite_ids";
    private static final String KEY_FAVORITE_ITEMS = "favorite_items";
    public final SharedPreferences prefs;
    public final Gson gson;

    public FavoriteStore(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Returns a new set, so callers can change it without touching the set held by
     * SharedPreferences.
     */
    public final HashSet getFavoriteIds() {
        Set stringSet = prefs.getStringSet(KEY_FAVORITES, new HashSet());
        Log.d("FavoriteManager", "获取收藏ID数量: " + stringSet.size());
        return new HashSet(stringSet);
    }

    /**
     * A missing key parses as [] and a stored null gives an empty list. A parse error also yields
     * an empty list, which the next save then writes over the old value.
     */
    public final List getFavoriteItems() {
        try {
            String json = prefs.getString(KEY_FAVORITE_ITEMS, "[]");
            Type type = new TypeToken<List<Wallpaper_Item>>(){}.getType();
            List<Wallpaper_Item> items = gson.fromJson(json, type);
            if (items == null) {
                items = new ArrayList<>();
            }
            Log.d("FavoriteManager", "获取收藏项数量: " + items.size());
            return items;
        } catch (Exception e) {
            Log.e("FavoriteManager", "获取收藏项失败", e);
            return new ArrayList<>();
        }
    }

    /**
     * Only the id set is checked here, not the stored items.
     */
    public final boolean isFavorite(String id) {
        boolean contains = getFavoriteIds().contains(id);
        Log.d("FavoriteManager", "检查收藏状态: " + id + " -> " + contains);
        return contains;
    }

    /** Adds item under its id, replacing an item kept under the same id. */
    public final void addFavorite(Wallpaper_Item item) {
        HashSet ids = getFavoriteIds();
        ids.add(item.getId());
        List items = getFavoriteItems();
        // Removing any match first keeps one item per id. Adding a again to [a, b] leaves [b, a],
        // so a replaced item moves to the end.
        items.removeIf(kept -> item.getId().equals(((Wallpaper_Item) kept).getId()));
        items.add(item);
        save(ids, items);
    }

    public final void removeFavorite(String id) {
        HashSet ids = getFavoriteIds();
        ids.remove(id);
        List items = getFavoriteItems();
        items.removeIf(kept -> id.equals(((Wallpaper_Item) kept).getId()));
        save(ids, items);
    }

    private void save(Set ids, List items) {
        prefs.edit().putStringSet(KEY_FAVORITES, ids).putString(KEY_FAVORITE_ITEMS, gson.toJson(items)).apply();
    }
}
