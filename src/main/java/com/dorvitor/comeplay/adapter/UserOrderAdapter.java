package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.base.BaseViewHolder;
import com.dorvitor.comeplay.adapter.base.CommonAdapter;
import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.util.DateUtil;

import java.util.List;

/**
 * Binds one order row of the user's order list; the pay button is shown only while the order
 * status is 1.
 */
public class UserOrderAdapter extends CommonAdapter<MyOrderBean> {
    private onPayClickListener mPayClickListener;

    public void setOnPayClickListener(onPayClickListener onPayClickListener) {
        mPayClickListener = onPayClickListener;
    }

    public UserOrderAdapter(Context context, List<MyOrderBean> data) {
        super(context, R.layout.adapter_user_normal_order, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, MyOrderBean myOrderBean, int position) {
        // Views are reset or set on every bind because rows are recycled and would otherwise keep
        // a previous order's state.
        holder.setImageCircleLoader(R.id.ivHotelHead, myOrderBean.getAvatar());
        // Only the first comma-separated path is shown, so "a.jpg,b.jpg" shows "a.jpg"; an empty
        // path clears the image a recycled row showed, and any load still on its way to it.
        if (!TextUtils.isEmpty(myOrderBean.getHotelPath())) {
            holder.setImageLoader(R.id.ivBed, myOrderBean.getHotelPath().split(",")[0]);
        } else {
            holder.setImageLoader(R.id.ivBed, "");
            ((ImageView) holder.itemView.findViewById(R.id.ivBed)).setImageDrawable(null);
        }
        holder.setText(R.id.tvHotelName, myOrderBean.getHotelName());
        holder.setText(R.id.tvBedName, myOrderBean.getName());
        holder.setText(R.id.tvBedNumber, "X" + myOrderBean.getCount());
        holder.setText(R.id.tvTime, DateUtil.stampToDate(myOrderBean.getDate()));
        holder.setText(R.id.tvPriceConfirm, "¥" + myOrderBean.getSum());
        // Pay button and tip start hidden, the time shown and the state blank here, so that only
        // the matching status case below changes them.
        holder.setVisible(R.id.tvPay, false);
        holder.setVisible(R.id.tvTip, false);
        holder.setVisible(R.id.llOrderTime, true);
        holder.setText(R.id.tvOrderState, "");
        // Status 3 and any unlisted value show no state text.
        switch (myOrderBean.getStatus()) {
            case 0:
                holder.setText(R.id.tvOrderState, "待确认");
                holder.setVisible(R.id.tvTip, true);
                holder.setText(R.id.tvTip, "(10分钟后卖家不确认自动关闭交易)");
                break;
            case 1:
                holder.setText(R.id.tvOrderState, "已确认");
                holder.setVisible(R.id.tvPay, true);
                holder.setVisible(R.id.tvTip, true);
                holder.setText(R.id.tvTip, "(10分钟后不支付自动取消订单)");
                break;
            case 2:
               holder.setText(R.id.tvOrderState, "已关闭");
                // Hidden for closed orders only; it is shown again above for every other order.
                holder.setVisible(R.id.llOrderTime,false);
                break;
            case 4:
                holder.setText(R.id.tvOrderState, "已完成");
                break;
        }
        holder.setOnClickListener(R.id.tvPay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayClickListener != null) {
                    // Subtracts one from the adapter position, which holds only if one row sits
                    // before the first order, e.g. a header; position 1 maps to order 0.
                    mPayClickListener.onPayClick(holder.itemView, holder.getAdapterPosition() - 1);
                }
            }
        });
    }

    /**
     * Receives pay clicks with the row view and the order index computed above.
     */
    public interface onPayClickListener {
        void onPayClick(View view, int position);
    }

}
