package com.dorvitor.comeplay.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/** A province of the region picker; the picker shows its name. */
public class ProvinceBean implements IPickerViewData {
    private long id;
    private String name;

    /**
     * There are no setters, so id and name are fixed once built.
     */
    public ProvinceBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
