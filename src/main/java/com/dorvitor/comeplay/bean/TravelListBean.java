/*
 * Nests a category name over a list of items, and each item pairs one destination, held as an id
 * and a name, with the agencies listed for it. The agency entries reuse AgencyBean's nested type
 * instead of declaring their own. The classes only hold values, and both lists stay null until
 * set.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** A travel category with its destinations and their agencies. */
public class TravelListBean {
    private String name;
    /**
     * Null until set; one entry per destination of this category.
     */
    private List<AreaItemsBean> areaItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaItemsBean> getAreaItems() {
        return areaItems;
    }

    public void setAreaItems(List<AreaItemsBean> areaItems) {
        this.areaItems = areaItems;
    }

    public static class AreaItemsBean {
        private AreaForMobileResponseBeanBean areaForMobileResponseBean;
        /**
         * Borrows AgencyBean's nested type, so any change to that class changes what is stored
         * here.
         */
        private List<AgencyBean.DetailPageUserResponseBeanBean> detailPageUserResponseBeanList;

        public AreaForMobileResponseBeanBean getAreaForMobileResponseBean() {
            return areaForMobileResponseBean;
        }

        public void setAreaForMobileResponseBean(AreaForMobileResponseBeanBean areaForMobileResponseBean) {
            this.areaForMobileResponseBean = areaForMobileResponseBean;
        }

        public List<AgencyBean.DetailPageUserResponseBeanBean> getDetailPageUserResponseBeanList() {
            return detailPageUserResponseBeanList;
        }

        public void setDetailPageUserResponseBeanList(List<AgencyBean.DetailPageUserResponseBeanBean> detailPageUserResponseBeanList) {
            this.detailPageUserResponseBeanList = detailPageUserResponseBeanList;
        }

        /**
         * Destination of one item, stored as an int id plus a display name.
         */
        public static class AreaForMobileResponseBeanBean {
            private int id;
            private String name;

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
        }
    }
}
