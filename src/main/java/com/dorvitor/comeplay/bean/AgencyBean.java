/*
 * Groups an area id, a list of ListBean rows and one DetailPageUserResponseBeanBean record, each
 * reached through its own getter and setter. No accessor touches any other field, so calls may
 * come in any order, and fields never set stay 0 or null. All three classes implement
 * Serializable, so an instance and its nested objects can be written with Java serialization. That
 * succeeds only if the List implementation and whatever is stored in the Object-typed fields are
 * serializable as well.
 */
package com.dorvitor.comeplay.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean, with its nested ListBean and DetailPageUserResponseBeanBean.
 */
public class AgencyBean implements Serializable{
    /**
     * Primitive int, so an area id that was never set reads as 0.
     */
    private int areaId;

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean; it is
     * null until setDetailPageUserResponseBean runs.
     */
    public DetailPageUserResponseBeanBean getDetailPageUserResponseBean() {
        return detailPageUserResponseBean;
    }

    public void setDetailPageUserResponseBean(DetailPageUserResponseBeanBean detailPageUserResponseBean) {
        this.detailPageUserResponseBean = detailPageUserResponseBean;
    }

    private DetailPageUserResponseBeanBean detailPageUserResponseBean;
    /**
     * Null until setList is called; getList hands back this same list object, not a copy, so
     * callers that add or remove rows change the bean's contents.
     */
    private List<ListBean> list;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list: an id, a name, a path string and an int seq, each 0 or null until set.
     */
    public static class ListBean implements Serializable {
        private int id;
        /**
         * Typed Object, so any value can be stored; a reader must check its runtime type before
         * casting, and the value must be serializable for the outer bean to serialize.
         */
        private Object name;
        private String path;
        private int seq;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
    /**
     * A flat record of int, String and Object fields with plain accessors; int fields read 0 and
     * reference fields read null until set.
     */
    public static class DetailPageUserResponseBeanBean implements Serializable {
        private int id;
        private String phone;
        private String name;
        private String avatar;
        private String travelAgency;
        private String travelAddress;
        private String travelPath;
        private String travelIntro;
        /**
         * This and the other Object-typed fields below accept any value; each stored value must be
         * Serializable or null, otherwise serializing an AgencyBean throws
         * NotSerializableException.
         */
        private Object hotelInfos;
        private int status;
        private int applyCityId;
        private int type;
        private Object typeRemark;
        private Object contactInfo;
        private Object hotelIntro;
        private Object hotelName;
        private Object code;
        private Object imToken;
        private Object userAreaAdvertList;
        /**
         * Like the other int fields, gmid cannot hold null, so an unset value reads as 0 and
         * cannot be told apart from a real 0.
         */
        private int gmid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTravelAgency() {
            return travelAgency;
        }

        public void setTravelAgency(String travelAgency) {
            this.travelAgency = travelAgency;
        }

        public String getTravelAddress() {
            return travelAddress;
        }

        public void setTravelAddress(String travelAddress) {
            this.travelAddress = travelAddress;
        }

        public String getTravelPath() {
            return travelPath;
        }

        public void setTravelPath(String travelPath) {
            this.travelPath = travelPath;
        }

        public String getTravelIntro() {
            return travelIntro;
        }

        public void setTravelIntro(String travelIntro) {
            this.travelIntro = travelIntro;
        }

        public Object getHotelInfos() {
            return hotelInfos;
        }

        public void setHotelInfos(Object hotelInfos) {
            this.hotelInfos = hotelInfos;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getApplyCityId() {
            return applyCityId;
        }

        public void setApplyCityId(int applyCityId) {
            this.applyCityId = applyCityId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getTypeRemark() {
            return typeRemark;
        }

        public void setTypeRemark(Object typeRemark) {
            this.typeRemark = typeRemark;
        }

        public Object getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(Object contactInfo) {
            this.contactInfo = contactInfo;
        }

        public Object getHotelIntro() {
            return hotelIntro;
        }

        public void setHotelIntro(Object hotelIntro) {
            this.hotelIntro = hotelIntro;
        }

        public Object getHotelName() {
            return hotelName;
        }

        public void setHotelName(Object hotelName) {
            this.hotelName = hotelName;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getImToken() {
            return imToken;
        }

        public void setImToken(Object imToken) {
            this.imToken = imToken;
        }

        public Object getUserAreaAdvertList() {
            return userAreaAdvertList;
        }

        public void setUserAreaAdvertList(Object userAreaAdvertList) {
            this.userAreaAdvertList = userAreaAdvertList;
        }

        public int getGmid() {
            return gmid;
        }

        public void setGmid(int gmid) {
            this.gmid = gmid;
        }
    }
}
