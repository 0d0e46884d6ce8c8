/*
 * Holds the id, name and release time of one released line as plain get/set properties with no
 * checks; releaseTime stays a String and nothing here parses it.
 */
package com.dorvitor.comeplay.bean;

/** A travel line the user has released. */
public class ReleaseLineBean {
    private int id;
    private String name;
    private String releaseTime;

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

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
