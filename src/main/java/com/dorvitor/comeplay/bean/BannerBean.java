/*
 * Pairs an image URL with a title in public mutable fields; the constructor only assigns both.
 */
package com.dorvitor.comeplay.bean;

public class BannerBean {
    public BannerBean(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public BannerBean() {
    }

    public String imgUrl;
    public String title;
}
