/*
 * Shows hotel search results in a RecyclerView. Each row displays the avatar through
 * ImageLoaderUtils, the name, the address and up to three configuration tags in a TagFlowLayout. A
 * tap on the content area goes to an optional listener with the row's current adapter position,
 * passed without the minus-one shift that some adapters in this package apply.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.SearchHotelBean;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHotelAdapter extends RecyclerView.Adapter<SearchHotelAdapter.SearchHotelHolder> {

    private List<SearchHotelBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * This field is read when a click happens, so the listener can be set or replaced after rows
     * are bound.
     */
    private onDetailClickListener mDetailClickListener;

    public void setOnItemClickListener(onDetailClickListener listener) {
        mDetailClickListener = listener;
    }

    public SearchHotelAdapter(Context context, List<SearchHotelBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SearchHotelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotelHolder(mLayoutInflater.inflate(R.layout.adapter_search_hotel, parent, false));
    }

    @Override
    public void onBindViewHolder(final SearchHotelHolder holder, int position) {
        ImageLoaderUtils.display(mContext, holder.ivAvatar, mList.get(position).getAvatar());
        holder.tvHotelName.setText(mList.get(position).getHotelName());
        holder.tvHotelAddress.setText(mList.get(position).getAddress());

        // getHotelInfos() must not be null, because its size() is called below; an empty list
        // leaves the row with no tags.
        final List<SearchHotelBean.HotelInfosBean> hotelInfos = mList.get(position).getHotelInfos();
        final List<String> flowData = new ArrayList<>();
        // The loop stops once three configs are collected: five infos give the first three, and
        // two infos give both.
        for (int i = 0; i < hotelInfos.size(); i++) {
            flowData.add(hotelInfos.get(i).getConfig());
            if (flowData.size() == 3) {
                break;
            }
        }
        // A new TagAdapter on every bind replaces the tags a recycled row showed before.
        holder.flowLayout.setAdapter(new TagAdapter<String>(flowData) {

            @Override
            public View getView(FlowLayout parent, int position, String item) {
                // Inflating against flowLayout with attachToRoot false gives the TextView that
                // parent's layout params, and the flow layout adds the view it gets back.
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.flow_text, holder.flowLayout, false);
                tv.setText(item);
                return tv;
            }
        });

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailClickListener != null) {
                    // The position is read at click time and passed unchanged, so it stays right
                    // after items move.
                    mDetailClickListener.onDetailClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches return mList.size(), so mList must not be null.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class SearchHotelHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvHotelName;
        TextView tvHotelAddress;
        TagFlowLayout flowLayout;
        LinearLayout llContent;

        public SearchHotelHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvHotelName = itemView.findViewById(R.id.tvHotelName);
            tvHotelAddress = itemView.findViewById(R.id.tvHotelAddress);
            flowLayout = itemView.findViewById(R.id.flowLayout);
            llContent = itemView.findViewById(R.id.llContent);
        }
    }

    public interface onDetailClickListener {
        void onDetailClick(View v, int position);
    }
}
