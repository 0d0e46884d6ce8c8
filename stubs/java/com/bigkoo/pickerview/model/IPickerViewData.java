// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model), which no registry serves.
package com.bigkoo.pickerview.model;

/**
 * An option that gives its own text.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
