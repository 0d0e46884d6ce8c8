/*
 * Groups hotels under a named district: the outer bean holds the district name and a list of short
 * hotel entries, each with an id, a hotel name and an avatar.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** A district of a city and its hotels. */
public class HotelDistrictBean {
    private String name;
    /**
     * Same list object the setter got; null until set.
     */
    private List<HotelsBean> hotels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HotelsBean> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelsBean> hotels) {
        this.hotels = hotels;
    }

    /**
     * Short hotel entry; its id is an int and reads 0 until set.
     */
    public static class HotelsBean {
        private int id;
        private String hotelName;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
