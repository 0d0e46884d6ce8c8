/*
 * Shows advert images from a HomeAdvertBean list in a RecyclerView. Each row holds a single
 * ImageView, filled from the item's path through ImageLoaderUtils.display. Each bind attaches a
 * click handler to the whole row, which passes the row view and its current adapter position to an
 * optional listener.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.HomeAdvertBean;
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.List;

public class HomeAdHotAdapter extends RecyclerView.Adapter<HomeAdHotAdapter.HomeAdHotHolder> {

    private Context mContext;
    private List<HomeAdvertBean> mList;
    private onItemClickListener mItemClickListener;
    private LayoutInflater mLayoutInflater;


    /**
     * The field is read when a tap happens, so the listener can be set at any time. While it is
     * null, taps do nothing.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public HomeAdHotAdapter(Context context, List<HomeAdvertBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HomeAdHotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAdHotHolder(mLayoutInflater.inflate(R.layout.adapter_home_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeAdHotHolder holder, int position) {
        // getPath is the only bean value shown, and it is handed to ImageLoaderUtils.display on
        // every bind.
        ImageLoaderUtils.display(mContext, holder.ivAd, mList.get(position).getPath());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows equal the list size, so an empty list shows no images.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class HomeAdHotHolder extends RecyclerView.ViewHolder {

        ImageView ivAd;

        public HomeAdHotHolder(View itemView) {
            super(itemView);
            ivAd = (ImageView) itemView.findViewById(R.id.ivAd);
        }
    }
}
