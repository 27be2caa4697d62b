/*
 * Data holder for an image author: a name and a portfolio URL, each with a getter and setter.
 */
package com.ralmevia.exquisite.wallpaper;

// 用户实体类
public class User {
    private String name;
    private String portfolio_url; // 用户主页

    // Getter/Setter
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getPortfolio_url() { return portfolio_url; }
    public void setPortfolio_url(String portfolio_url) { this.portfolio_url = portfolio_url; }
}
