/*
 * Entity for one wallpaper: description, id, URL set and author, with a getter and setter for
 * each. getId never returns null. It falls back from the stored id to a hash of the regular URL,
 * then of the full URL, and finally to a timestamp that differs between calls.
 */
package com.ralmevia.exquisite.wallpaper;

// 图片实体类
public class Wallpaper_Item {
    private String alt_description; // 图片描述/标题
    private String id; // 图片ID
    private Urls urls; // 图片URL集合（含缩略图/原图）
    private User user;       // 图片作者信息

    public String getAlt_description() { return alt_description; }

    // getId() 规则 → 优先取自身ID，无ID则用urls.regular生成兜底ID
    public String getId() {
        // 第一优先：实体类有自身ID，直接返回
        if (id != null && !id.isEmpty()) {
            return id;
        }
        // 备用：无ID时，用urls.regular生成固定哈希ID
        if (urls != null && urls.getRegular() != null && !urls.getRegular().isEmpty()) {
            // 取urls.regular的哈希值，生成 "wallpaper_12345" 这样的固定ID
            return "wallpaper_" + Math.abs(urls.getRegular().hashCode());
        }
        // 再次：无regular时，用urls.full生成固定哈希ID
        if (urls != null && urls.getFull() != null) {
            // String.hashCode is the same on every run, so one URL always maps to one id; Math.abs
            // leaves Integer.MIN_VALUE negative.
            return "wallpaper_" + Math.abs(urls.getFull().hashCode());
        }
        // 兜底：连URL都没有时，用系统时间生成ID
        return "wallpaper_" + System.currentTimeMillis();
    }

        public Urls getUrls(){
            return urls;
        }
    public User getUser() { return user; }
    public void setAlt_description(String alt_description) { this.alt_description = alt_description; }
    public void setId(String id) { this.id = id; }
    public void setUrls(Urls urls){
            this.urls = urls;
    }
    public void setUser(User user) { this.user = user; }

}
