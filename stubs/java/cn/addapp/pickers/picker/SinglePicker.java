// Stand-in for android-pickers' SinglePicker (cn.addapp.pickers.picker), which no registry serves.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

/**
 * A dialog with one wheel of the items under its title; "确定" reports the item picked to the
 * OnItemPickListener. The looks set by the other setters are the dialog's own.
 */
public class SinglePicker<T> {

    private final Activity mActivity;
    private final List<T> mItems;
    private int mSelectedIndex;
    private boolean mCanLoop = true;
    private String mTitle;
    private OnItemPickListener<T> mListener;

    public SinglePicker(Activity activity, List<T> items) {
        mActivity = activity;
        mItems = items;
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setTitleText(String title) {
        mTitle = title;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    public void show() {
        if (mItems.isEmpty()) {
            return;
        }
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(mItems.get(i));
        }
        final NumberPicker wheel = new NumberPicker(mActivity);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(mSelectedIndex);
        wheel.setWrapSelectorWheel(mCanLoop);
        new AlertDialog.Builder(mActivity).setTitle(mTitle).setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSelectedIndex = wheel.getValue();
                        if (mListener != null) {
                            mListener.onItemPicked(mSelectedIndex, mItems.get(mSelectedIndex));
                        }
                    }
                }).show();
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setTopBackgroundColor(int color) {
    }

    public void setTopHeight(int height) {
    }

    public void setTopLineColor(int color) {
    }

    public void setTopLineHeight(int height) {
    }

    public void setTitleTextColor(int color) {
    }

    public void setTitleTextSize(int size) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setCancelTextSize(int size) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setSubmitTextSize(int size) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void setTextSize(int size) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setWeightWidth(float weight) {
    }

    public void setBackgroundColor(int color) {
    }

    public void setHeight(int height) {
    }
}
