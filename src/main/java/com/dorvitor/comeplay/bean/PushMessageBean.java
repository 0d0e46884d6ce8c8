/*
 * Holds one push message's creation time, title and content as values stored and returned
 * unchanged.
 */
package com.dorvitor.comeplay.bean;

/** One push message. */
public class PushMessageBean {
    // Epoch millis
    private long createTime;
    /**
     * Title and content are separate strings; either stays null until set.
     */
    private String title;
    private String content;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
