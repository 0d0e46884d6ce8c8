/*
 * Shows advert images from a HomeAdvertBean list in a RecyclerView, using the
 * adapter_home_ad_recommend row layout with one ImageView. Binding loads each item's path through
 * ImageLoaderUtils.display. It also wires a row click that reports the row view and its current
 * adapter position to an optional listener.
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

public class HomeAdRecommendAdapter extends RecyclerView.Adapter<HomeAdRecommendAdapter.HomeAdRecommendHolder> {

    private Context mContext;
    private List<HomeAdvertBean> mList;
    private LayoutInflater mLayoutInflater;
    private onItemClickListener mItemClickListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * The position is the adapter position at the moment of the tap, which can differ from the one
     * used when the row was bound.
     */
    public interface onItemClickListener {

        void onItemClick(View view, int position);
    }

    public HomeAdRecommendAdapter(Context context, List<HomeAdvertBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HomeAdRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAdRecommendHolder(mLayoutInflater.inflate(R.layout.adapter_home_ad_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeAdRecommendHolder holder, int position) {
        ImageLoaderUtils.display(mContext, holder.ivAd, mList.get(position).getPath());
        // Rebinding a recycled holder replaces its earlier click listener. The callback checks for
        // a null listener, so a tap before setOnItemClickListener is called does nothing.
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
        // Returns the list size, or 0 when the list is empty. A null list throws
        // NullPointerException.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class HomeAdRecommendHolder extends RecyclerView.ViewHolder {

        ImageView ivAd;

        public HomeAdRecommendHolder(View itemView) {
            super(itemView);
            ivAd = (ImageView) itemView.findViewById(R.id.ivAd);
        }
    }
}
