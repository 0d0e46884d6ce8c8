// Stand-in for NiceSpinner (org.angmarch.views), which no registry serves.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen item (the first at start); a tap lists the items in a dialog, and the one
 * picked is shown and reported to the OnItemSelectedListener (parent: the dialog's list).
 */
public class NiceSpinner extends TextView {

    private List<?> mItems = new ArrayList<>();
    private AdapterView.OnItemSelectedListener mListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems();
            }
        });
    }

    public <T> void attachDataSource(List<T> items) {
        mItems = items;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mListener = listener;
    }

    private void showItems() {
        CharSequence[] names = new CharSequence[mItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setText(String.valueOf(mItems.get(which)));
                if (mListener != null) {
                    mListener.onItemSelected(((AlertDialog) dialog).getListView(), NiceSpinner.this, which, which);
                }
            }
        }).show();
    }
}
