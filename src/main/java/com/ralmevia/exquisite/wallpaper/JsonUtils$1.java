package com.ralmevia.exquisite.wallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonUtils$1 extends TypeToken<List<Wallpaper_Item>>{}
