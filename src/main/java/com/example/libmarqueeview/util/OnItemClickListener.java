/*
 * Click callback passing the clicked view, its data item and position.
 */
package com.example.libmarqueeview.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V v, E data, int pos);
}
