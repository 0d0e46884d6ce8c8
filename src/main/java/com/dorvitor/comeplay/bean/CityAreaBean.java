package com.dorvitor.comeplay.bean;

/** A city the home page can switch to. */
public class CityAreaBean {
    /**
     * Defaults to 0 when never set; name then stays null.
     */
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
