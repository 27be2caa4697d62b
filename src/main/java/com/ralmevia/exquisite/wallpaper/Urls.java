/*
 * Plain holder for an item's three image URLs (regular, small, full), filled by setters and read
 * by getters; any of them may be null or empty.
 */
package com.ralmevia.exquisite.wallpaper;

// 图片URL集合：缩略图、常规图、原图
public class Urls {
    private String regular;
    private String small;
    private String full;

    public String getRegular() { return regular; }
    public void setRegular(String regular) { this.regular = regular; }

    public String getSmall() { return small; }
    public void setSmall(String small) { this.small = small; }

    public String getFull() { return full; }
    public void setFull(String full) { this.full = full; }
}
