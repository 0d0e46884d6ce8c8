/*
 * Groups every section of the home page into one object: a red bag link plus seven lists, each a
 * list of a small static nested type. A consumer reads one HomeBean and walks each list to fill
 * its section. The recommend section nests two levels deep: a list of themes, each carrying its
 * own list of products. The class only stores values: getters hand back the same list objects the
 * setters got, so changing a returned list changes the bean, and any list stays null until its
 * setter is called.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** Everything the home page shows, loaded in one call. */
public class HomeBean {
    // Page behind the red bag entry; empty while there is none
    private String redBagUrl;
    /**
     * Carousel entries; each pairs an image path with a link string.
     */
    private List<SlideshowAdvertListBean> slideshowAdvertList;
    /**
     * Rolling bar lines; each item wraps a single rollBar string.
     */
    private List<RollBarListBean> rollBarList;
    /**
     * Entries with a title and url. They have the same shape as activityAnDiscoveryBeanList but
     * are a separate type, so the two lists cannot be swapped without converting each item.
     */
    private List<PlayActivityListBean> playActivityList;
    private List<ActivityAnDiscoveryBeanListBean> activityAnDiscoveryBeanList;
    /**
     * Special entries, each with a tag, a tittle, an image path and a link.
     */
    private List<SpecialListBean> specialList;
    /**
     * Month picks; see MonthSelectionListBean for its two extra title and link pairs.
     */
    private List<MonthSelectionListBean> monthSelectionList;
    /**
     * A list despite the singular name: one entry per recommend theme, each holding its own
     * product list.
     */
    private List<HomePagePlayRecommendResponseBeanBean> homePagePlayRecommendResponseBean;

    public String getRedBagUrl() {
        return redBagUrl;
    }

    public void setRedBagUrl(String redBagUrl) {
        this.redBagUrl = redBagUrl;
    }

    public List<SlideshowAdvertListBean> getSlideshowAdvertList() {
        return slideshowAdvertList;
    }

    public void setSlideshowAdvertList(List<SlideshowAdvertListBean> slideshowAdvertList) {
        this.slideshowAdvertList = slideshowAdvertList;
    }

    public List<RollBarListBean> getRollBarList() {
        return rollBarList;
    }

    public void setRollBarList(List<RollBarListBean> rollBarList) {
        this.rollBarList = rollBarList;
    }

    public List<PlayActivityListBean> getPlayActivityList() {
        return playActivityList;
    }

    public void setPlayActivityList(List<PlayActivityListBean> playActivityList) {
        this.playActivityList = playActivityList;
    }

    public List<ActivityAnDiscoveryBeanListBean> getActivityAnDiscoveryBeanList() {
        return activityAnDiscoveryBeanList;
    }

    public void setActivityAnDiscoveryBeanList(List<ActivityAnDiscoveryBeanListBean> activityAnDiscoveryBeanList) {
        this.activityAnDiscoveryBeanList = activityAnDiscoveryBeanList;
    }

    public List<SpecialListBean> getSpecialList() {
        return specialList;
    }

    public void setSpecialList(List<SpecialListBean> specialList) {
        this.specialList = specialList;
    }

    public List<MonthSelectionListBean> getMonthSelectionList() {
        return monthSelectionList;
    }

    public void setMonthSelectionList(List<MonthSelectionListBean> monthSelectionList) {
        this.monthSelectionList = monthSelectionList;
    }

    public List<HomePagePlayRecommendResponseBeanBean> getHomePagePlayRecommendResponseBean() {
        return homePagePlayRecommendResponseBean;
    }

    public void setHomePagePlayRecommendResponseBean(List<HomePagePlayRecommendResponseBeanBean> homePagePlayRecommendResponseBean) {
        this.homePagePlayRecommendResponseBean = homePagePlayRecommendResponseBean;
    }

    /**
     * Static, like every nested type here, so it can be created without an enclosing HomeBean
     * instance.
     */
    public static class SlideshowAdvertListBean {
        // Image URL
        private String path;
        private String link;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Wrapper around one string rather than a bare List<String>, so each rolling line is an object
     * with its own getter.
     */
    public static class RollBarListBean {
        private String rollBar;

        public String getRollBar() {
            return rollBar;
        }

        public void setRollBar(String rollBar) {
            this.rollBar = rollBar;
        }
    }

    /**
     * Title and url pair for the play activity section.
     */
    public static class PlayActivityListBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same two fields as PlayActivityListBean, kept as a distinct type for the activity and
     * discovery section.
     */
    public static class ActivityAnDiscoveryBeanListBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class SpecialListBean {
        /**
         * Tag text of the special entry, kept as a plain string with no fixed set of values.
         */
        private String tag;
        // (sic)
        private String tittle;
        // Image URL
        private String path;
        /**
         * Link string of the entry, stored as given.
         */
        private String link;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTittle() {
            return tittle;
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One month pick: a main card with cover, tittle, lowest price, end time and link, plus two
     * further title and link pairs for the month.
     */
    public static class MonthSelectionListBean {
        // Image URL
        private String cover;
        // (sic)
        private String tittle;
        // Lowest price
        private String discounts;
        // Epoch millis
        private long endTime;
        /**
         * Link of the main card, separate from the monthLink pairs below.
         */
        private String link;
        /**
         * Month as a plain int; nothing here limits its range, so any value set is returned
         * unchanged.
         */
        private int month;
        /**
         * First month title; pairs with monthLink.
         */
        private String monthTittle;
        private String monthLink;
        /**
         * Second month title; pairs with monthLinkTwo, mirroring the first pair.
         */
        private String monthTittleTwo;
        private String monthLinkTwo;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTittle() {
            return tittle;
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        /**
         * Kept as epoch millis in a long, so comparing it with System.currentTimeMillis() needs no
         * parsing.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getMonthTittle() {
            return monthTittle;
        }

        public void setMonthTittle(String monthTittle) {
            this.monthTittle = monthTittle;
        }

        public String getMonthLink() {
            return monthLink;
        }

        public void setMonthLink(String monthLink) {
            this.monthLink = monthLink;
        }

        public String getMonthTittleTwo() {
            return monthTittleTwo;
        }

        public void setMonthTittleTwo(String monthTittleTwo) {
            this.monthTittleTwo = monthTittleTwo;
        }

        public String getMonthLinkTwo() {
            return monthLinkTwo;
        }

        public void setMonthLinkTwo(String monthLinkTwo) {
            this.monthLinkTwo = monthLinkTwo;
        }
    }

    /** One recommend theme and its products. */
    public static class HomePagePlayRecommendResponseBeanBean {
        /**
         * Theme heading that groups the products in playRecommendList.
         */
        private String themeName;
        /**
         * Products of this theme; null until set, like the outer lists.
         */
        private List<PlayRecommendListBean> playRecommendList;

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public List<PlayRecommendListBean> getPlayRecommendList() {
            return playRecommendList;
        }

        public void setPlayRecommendList(List<PlayRecommendListBean> playRecommendList) {
            this.playRecommendList = playRecommendList;
        }

        /**
         * One product card of a theme: title, price, departure area, image and link.
         */
        public static class PlayRecommendListBean {
            private String productTitle;
            /**
             * Price kept as a string, so a value like "199.00" keeps its text form; parse it
             * before doing arithmetic.
             */
            private String price;
            // Departure place
            private String area;
            /**
             * imgUrl and url are two separate strings; nothing here ties one to the other.
             */
            private String imgUrl;
            private String url;

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
