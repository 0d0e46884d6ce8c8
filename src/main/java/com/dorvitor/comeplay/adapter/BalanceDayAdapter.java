/*
 * Shows daily balance records in a RecyclerView, one row per BalanceDayBean. Each holder looks up
 * its four TextViews once, and onBindViewHolder fills them with the item's pay time, apartment
 * name, count and price.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.comeplay.util.DateUtil;

import java.util.List;

public class BalanceDayAdapter extends RecyclerView.Adapter<BalanceDayAdapter.BalanceDayHolder> {

    private Context mContext;
    private List<BalanceDayBean> mList;
    private LayoutInflater mLayoutInflater;

    /**
     * Only swaps the list reference and does not notify the RecyclerView, so the caller must
     * follow it with a notify call before the rows change.
     */
    public void setData(List<BalanceDayBean> data){
        mList = data;
    }

    public BalanceDayAdapter(Context context, List<BalanceDayBean> list){
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public BalanceDayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceDayHolder(mLayoutInflater.inflate(R.layout.adapter_blance_day, parent, false));
    }

    @Override
    public void onBindViewHolder(BalanceDayHolder holder, int position) {
        // The pay time passes through Long.valueOf and then DateUtil.stampToDate. The next lines
        // bind the remaining fields, and the price gets a ￥ prefix, so a price of 120 shows as
        // ￥120.
        holder.tvTime.setText(DateUtil.stampToDate(Long.valueOf(mList.get(position).getPayTime())));
        holder.tvRoomType.setText(mList.get(position).getAprtmentName());
        holder.tvNumber.setText(String.valueOf(mList.get(position).getCount()));
        holder.tvPrice.setText("￥" + mList.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so an empty list shows no rows and a null list throws
        // NullPointerException.
        return mList.size() != 0 ? mList.size() : 0;
    }

    public class BalanceDayHolder extends RecyclerView.ViewHolder{

        TextView tvTime;
        TextView tvRoomType;
        TextView tvNumber;
        TextView tvPrice;

        public BalanceDayHolder(View itemView) {
            super(itemView);

            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvRoomType = (TextView) itemView.findViewById(R.id.tvRoomType);
            tvNumber = (TextView) itemView.findViewById(R.id.tvNumber);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        }
    }
}
