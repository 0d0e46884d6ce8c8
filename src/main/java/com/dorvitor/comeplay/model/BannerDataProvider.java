package com.dorvitor.comeplay.model;

import com.dorvitor.comeplay.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Demo conversations for the chat list; no image URL, so the rows keep the layout's avatar.
 */
public class BannerDataProvider {

    public static List<BannerBean> getList() {
        // A new list is built on every call, so a caller may add or remove rows without changing
        // what later calls return.
        List<BannerBean> list = new ArrayList<>();
        list.add(new BannerBean("", "您好，请问还有房间吗？"));
        list.add(new BannerBean("", "这条线路几号出发？"));
        list.add(new BannerBean("", "订单已确认，谢谢！"));
        return list;
    }
}
