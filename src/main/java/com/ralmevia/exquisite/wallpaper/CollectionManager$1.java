package com.ralmevia.exquisite.wallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<Wallpaper_Item> type argument that erasure would drop, so Gson can deserialize a
 * JSON array into it.
 */
class CollectionManager$1 extends TypeToken<List<Wallpaper_Item>>{}
