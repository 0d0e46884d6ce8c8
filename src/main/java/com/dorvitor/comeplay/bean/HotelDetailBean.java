/*
 * Name and address sit beside three lists whose items are nested types. Two of those types add no
 * members and reuse HotelConfigBean and AreaAdvertBean, while room types are defined here. Getters
 * return stored references unchanged, so lists are shared, not copied, and unset fields stay null.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** Hotel page: info, facility tags, banner images and room types. */
public class HotelDetailBean {
    private String hotelName;
    private String address;
    private List<HotelInfosBean> hotelInfos;
    private List<UserAreaAdvertListBean> userAreaAdvertList;
    private List<RoomTypeListBean> roomTypeList;

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<HotelInfosBean> getHotelInfos() {
        return hotelInfos;
    }

    public void setHotelInfos(List<HotelInfosBean> hotelInfos) {
        this.hotelInfos = hotelInfos;
    }

    public List<UserAreaAdvertListBean> getUserAreaAdvertList() {
        return userAreaAdvertList;
    }

    public void setUserAreaAdvertList(List<UserAreaAdvertListBean> userAreaAdvertList) {
        this.userAreaAdvertList = userAreaAdvertList;
    }

    public List<RoomTypeListBean> getRoomTypeList() {
        return roomTypeList;
    }

    public void setRoomTypeList(List<RoomTypeListBean> roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    /**
     * Empty subclass: each item carries only the id and config from HotelConfigBean.
     */
    public static class HotelInfosBean extends HotelConfigBean {
    }

    /**
     * Empty subclass: each banner item carries only the id and image path from AreaAdvertBean.
     */
    public static class UserAreaAdvertListBean extends AreaAdvertBean {
    }

    public static class RoomTypeListBean {
        /**
         * Id of the room type, an int that reads 0 until set.
         */
        private int id;
        private String name;
        // Comma-separated facilities
        private String equipment;
        /**
         * Price as a string, kept in whatever form it was set.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the raw comma-separated text. Splitting "WiFi,TV" on "," would give two items,
         * but no splitting happens here.
         */
        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
