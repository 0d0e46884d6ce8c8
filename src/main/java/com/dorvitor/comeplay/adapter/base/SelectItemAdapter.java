/*
 * ListView adapter for the left column of a two-pane screen. Each row shows the name a subclass
 * gives for its item, and the row at mSelectItem gets the selected colours. Rows are reused
 * through convertView, so both colours are set on every getView call and not only when the
 * selection changes.
 */
package com.dorvitor.comeplay.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.comeplay.R;

import java.util.List;

/**
 * Left-hand name list of a two-pane screen; the selected row is drawn white with orange text.
 */
public abstract class SelectItemAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mData;
    /**
     * Starts at 0, so the first row is highlighted until setSelectItem is called. The setter does
     * not redraw the list, so the list has to be refreshed before a new selection shows.
     */
    private int mSelectItem;

    public SelectItemAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    /** The name shown for an item. */
    protected abstract String getName(T item);

    public void setSelectItem(int selectItem) {
        mSelectItem = selectItem;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_left_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tvLeftName);
        tvName.setText(getName(mData.get(position)));
        boolean selected = position == mSelectItem;
        convertView.setBackgroundColor(selected ? Color.WHITE : 0xFFF2F2F2);
        tvName.setTextColor(selected ? 0xFFFF8A00 : 0xFF333333);
        return convertView;
    }
}
