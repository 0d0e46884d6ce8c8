/*
 * Builds a popup that lists the given items through an ArrayAdapter with a single-row layout and
 * forwards item clicks to the caller's listener. The window sizes itself to its content.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorvitor.comeplay.R;

import java.util.List;

/**
 * Drop-down list of items (their toString); a pick goes to the listener, which dismisses it.
 */
public class SpinnerPopWindow<T> extends PopupWindow {

    public SpinnerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener listener) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_spinner_list, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lvSpinner);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.popup_spinner_item, list));
        listView.setOnItemClickListener(listener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside lets a tap outside or the back key close the
        // window. The background drawable set below is what lets outside touches dismiss a
        // PopupWindow on older platforms.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }
}
