// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of two wheels: the first options, and the second options of the first one picked.
 * "确定" reports both positions to the OnOptionsSelectListener (the third is always 0).
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final int mOption1;
    private final int mOption2;
    private List<T> mOptions1Items = new ArrayList<>();
    private List<List<T>> mOptions2Items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        mContext = builder.mContext;
        mListener = builder.mListener;
        mOption1 = builder.mOption1;
        mOption2 = builder.mOption2;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
    }

    public void show() {
        if (mOptions1Items.isEmpty()) {
            return;
        }
        final LinearLayout wheels = new LinearLayout(mContext);
        final NumberPicker first = new NumberPicker(mContext);
        final NumberPicker second = new NumberPicker(mContext);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        fill(first, mOptions1Items, mOption1);
        fill(second, mOptions2Items.get(first.getValue()), mOption2);
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(second, mOptions2Items.get(newVal), 0);
            }
        });
        new AlertDialog.Builder(mContext).setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onOptionsSelect(first.getValue(), second.getValue(), 0, wheels);
                    }
                }).show();
    }

    /** Shows the items on the wheel, the one at value picked. */
    private static void fill(NumberPicker picker, List<?> items, int value) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
    }

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private int mOption1;
        private int mOption2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** The wheels keep their own text size. */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            mOption1 = option1;
            mOption2 = option2;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
