/*
 * Groups one agency's lines for a destination under a name, a date string and a background image
 * URL. Each list element describes one line: an id, name and style text, plus three links as text:
 * a PDF, an H5 page and a QR code image. Nothing here checks or parses any value, including the
 * date.
 */
package com.dorvitor.comeplay.bean;

import java.util.List;

/** Travel lines of an agency for one destination. */
public class TravelLineBean {
    private String name;
    private String date;
    // Background image URL
    private String path;
    /**
     * Null until set; each element carries two separate detail links, the PDF in detailPath and
     * the H5 page in detailUrl.
     */
    private List<LineResponseBeanForh5ListBean> lineResponseBeanForh5List;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<LineResponseBeanForh5ListBean> getLineResponseBeanForh5List() {
        return lineResponseBeanForh5List;
    }

    public void setLineResponseBeanForh5List(List<LineResponseBeanForh5ListBean> lineResponseBeanForh5List) {
        this.lineResponseBeanForh5List = lineResponseBeanForh5List;
    }

    /**
     * One line of the list; its id is the only numeric field, and every other field is text or a
     * URL.
     */
    public static class LineResponseBeanForh5ListBean {
        private int id;
        private String name;
        private String style;
        // PDF URL
        private String detailPath;
        // H5 URL
        private String detailUrl;
        /**
         * QR code URL kept as plain text; this class neither builds nor checks it.
         */
        private String qrCodeUrl;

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

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getDetailPath() {
            return detailPath;
        }

        public void setDetailPath(String detailPath) {
            this.detailPath = detailPath;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
