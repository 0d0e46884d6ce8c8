/*
 * Row holder that caches each child view the first time it is looked up by id. It offers setters
 * for text, visibility, click listeners and images loaded through ImageLoaderUtils. The stored
 * context is used only for image loading.
 */
package com.dorvitor.comeplay.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.libutil.ImageLoaderUtils;

/**
 * Row holder of CommonAdapter: finds a row's views by id once and sets them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    /**
     * Inflating with attachToRoot false applies the parent's layout params but leaves adding the
     * row to the RecyclerView.
     */
    public static BaseViewHolder get(Context context, ViewGroup parent, int layoutId) {
        return new BaseViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    private <V extends View> V getView(int id) {
        View view = mViews.get(id);
        // A cached null reads the same as no entry, so an id the row lacks is searched for again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast, so the caller's type parameter must match the real view.
        return (V) view;
    }

    public void setText(int id, String text) {
        this.<TextView>getView(id).setText(text);
    }

    /** Shown, or gone. */
    public void setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    public void setImageLoader(int id, String url) {
        ImageLoaderUtils.display(mContext, this.<ImageView>getView(id), url);
    }

    public void setImageCircleLoader(int id, String url) {
        ImageLoaderUtils.circleImagePlay(mContext, this.<ImageView>getView(id), url);
    }
}
