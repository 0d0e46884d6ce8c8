package com.dorvitor.comeplay.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitor.comeplay.R;

import java.util.List;

/**
 * One-layout list adapter: an empty list shows a single "no data" row (type -1, nothing bound).
 * Its lists sit in an XRecyclerView, whose refresh header is row 0, so item clicks report
 * getAdapterPosition() - 1, the index into the data, as the subclasses' own listeners do.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    private int mLayoutId;
    private onItemClickListener mItemClickListener;

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the single "no data" row.
        return mData.size() == 0 ? -1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.get(mContext, parent, viewType == -1 ? R.layout.layout_no_data : mLayoutId);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (mData.size() == 0) {
            // The empty row has no item and gets no click listener.
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The holder's position is read at click time, so moves since binding are
                    // followed.
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition() - 1);
                }
            }
        });
        // position here is the data index, unshifted.
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count is never 0, so the "no data" row shows; mData must not be null.
        return mData.size() == 0 ? 1 : mData.size();
    }

    public abstract void convert(BaseViewHolder holder, T t, int position);
}
