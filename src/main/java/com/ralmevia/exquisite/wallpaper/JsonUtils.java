/*
 * Loads wallpaper lists from asset files with Gson and makes sure each item has an id.
 * loadItemsFromAssets reads the whole file as UTF-8 and parses it into a list of Wallpaper_Item.
 * It then runs ensureItemId on every entry, which uses reflection to fill a missing or empty id
 * from a hash of the regular image URL. Errors are logged, not thrown: a failed load returns null,
 * and a failed id fill leaves the item as parsed.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public abstract class JsonUtils {

    public static void ensureItemId(Wallpaper_Item item) {
        // Items without urls are skipped even when their id is empty, because the id is derived
        // from the regular URL.
        if (item == null || item.getUrls() == null) return;

        try {
            // 使用反射获取私有字段 id
            Field idField = Wallpaper_Item.class.getDeclaredField("id");
            idField.setAccessible(true);

            // 获取当前 id 值
            String currentId = (String) idField.get(item);

            // 如果 id 为空或空字符串，根据图片 URL 生成唯一 id
            if (currentId == null || currentId.isEmpty()) {
                String imageUrl = item.getUrls().getRegular();
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    // For example, a hashCode of -5 gives "img_5". Integer.MIN_VALUE stays
                    // negative under Math.abs, giving "img_-2147483648".
                    int hash = Math.abs(imageUrl.hashCode());
                    currentId = "img_" + hash;
                    idField.set(item, currentId);
                }
            }
        } catch (Exception e) {
            Log.e("JsonUtils", "Error ensuring item ID", e);
        }
    }

    public static List<Wallpaper_Item> loadItemsFromAssets(Context context, String fileName) {
        try {
            String json = null;
            try {
                InputStream is = context.getAssets().open(fileName);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            Gson gson = new Gson();
            Type type = new TypeToken<List<Wallpaper_Item>>(){}.getType();
            // Expects a top-level JSON array of objects; an empty array gives an empty list.
            List<Wallpaper_Item> items = gson.fromJson(json, type);

            // 确保每个项目都有有效的 id
            if (items != null) {
                for (Wallpaper_Item item : items) {
                    ensureItemId(item);
                }
            }

            return items;
        } catch (Exception e) {
            Log.e("JsonUtils", "Error loading JSON from " + fileName, e);
            return null;
        }
    }
}
