/*
 * Shows monthly balance summaries in a RecyclerView and sends taps on each row's detail area to an
 * optional listener. onCreateViewHolder inflates the month row, and BalanceMonthHolder caches its
 * five views. onBindViewHolder writes the formatted month, the count, the total and a
 * settlement-state label, then attaches a click handler to the detail layout. That handler reads
 * mDetailClickListener when the tap happens, so the listener can be set or replaced after rows are
 * bound.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.BalanceMonthBean;
import com.dorvitor.comeplay.util.DateUtil;

import java.util.List;

public class BalanceMonthAdapter extends RecyclerView.Adapter<BalanceMonthAdapter.BalanceMonthHolder> {

    private Context mContext;
    private List<BalanceMonthBean> mList;
    private LayoutInflater mLayoutInflater;
    private onDetailClickListener mDetailClickListener;

    /**
     * Replaces the list reference only and leaves the RecyclerView un-notified, so callers must
     * trigger a refresh themselves.
     */
    public void setData(List<BalanceMonthBean> data){
        mList = data;
    }

    public BalanceMonthAdapter(Context context, List<BalanceMonthBean> list){
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnDetailClickListener(onDetailClickListener listener){
        mDetailClickListener = listener;
    }

    /**
     * Receives the whole row view, not the tapped detail layout, along with the row's adapter
     * position at the moment of the tap.
     */
    public interface onDetailClickListener{

        void onDetailClick(View view, int position);
    }

    @Override
    public BalanceMonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceMonthHolder(mLayoutInflater.inflate(R.layout.adapter_blance_month, parent, false));
    }

    @Override
    public void onBindViewHolder(final BalanceMonthHolder holder, int position) {
        // The month value passes through Long.valueOf and is formatted by
        // DateUtil.stampToDateBalance. The total gets a ￥ prefix, so a total of 300 shows as ￥300.
        holder.tvTime.setText(DateUtil.stampToDateBalance(Long.valueOf(mList.get(position).getMonth())));
        holder.tvNumber.setText(String.valueOf(mList.get(position).getCount()));
        holder.tvPrice.setText("￥" + mList.get(position).getTotal());
        // A true isStatus selects the 已结算 label and a false one selects 未结算.
        if (mList.get(position).isStatus()){
            holder.tvState.setText("已结算");
        }else{
            holder.tvState.setText("未结算");
        }
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailClickListener != null){
                    // getAdapterPosition is read at click time rather than captured at bind time,
                    // so a row shifted by later inserts or removals still reports its current
                    // index.
                    mDetailClickListener.onDetailClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size() != 0 ? mList.size() : 0;
    }

    public class BalanceMonthHolder extends RecyclerView.ViewHolder{

        LinearLayout llDetail;
        TextView tvTime;
        TextView tvState;
        TextView tvNumber;
        TextView tvPrice;

        public BalanceMonthHolder(View itemView) {
            super(itemView);
            llDetail = (LinearLayout) itemView.findViewById(R.id.llDetail);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvState = (TextView) itemView.findViewById(R.id.tvState);
            tvNumber = (TextView) itemView.findViewById(R.id.tvNumber);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        }
    }
}
