/*
 * Binds a list of hotel orders to two row layouts chosen by order status. Status 0 gets the
 * no-deal layout with receive, confuse and chat buttons, and every other status gets the had-deal
 * layout with a status label and a detail tap area. The item-type callbacks given to the base
 * adapter pick the layout, and convert fills the views that belong to that layout. Each button
 * forwards to an optional listener that the setters store.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.base.BaseViewHolder;
import com.dorvitor.comeplay.adapter.base.IMultiItemTypeSupport;
import com.dorvitor.comeplay.adapter.base.MultiItemCommonAdapter;
import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.comeplay.util.DateUtil;

import java.util.List;

public class HotelOrderAdapter extends MultiItemCommonAdapter<HotelOrderBean> {

    /**
     * These listeners are read when a click happens, not when a row is bound, so a setter called
     * after rows are on screen still takes effect; while one is null, its click does nothing.
     */
    private onDetailClickListener mDetailClickListener;
    private onReceiveOrderClickListener mReceiveOrderClickListener;
    private onConfuseOrderClickListener mConfuseOrderClickListener;
    private onChatListener mChatListener;

    public void setOnDetailClickListener(onDetailClickListener listener) {
        mDetailClickListener = listener;
    }

    public void setOnReceiveOrderClickListener(onReceiveOrderClickListener listener) {
        mReceiveOrderClickListener = listener;
    }

    public void setOnConfuseOrderClickListener(onConfuseOrderClickListener listener) {
        mConfuseOrderClickListener = listener;
    }

    public void setOnChatListener(onChatListener listener) {
        mChatListener = listener;
    }

    public HotelOrderAdapter(Context context, List<HotelOrderBean> data) {
        super(context, data, new IMultiItemTypeSupport<HotelOrderBean>() {
            @Override
            public int getItemViewType(int position, HotelOrderBean hotelOrderBean) {
                // Only status 0 maps to the no-deal type; any other value, negative ones included,
                // maps to the had-deal type.
                return hotelOrderBean.getStatus() == 0 ? ITEM_TYPE.ITEM_TYPE_NO_DEAL.ordinal() :
                        ITEM_TYPE.ITEM_TYPE_HAD_DEAL.ordinal();
            }

            @Override
            public int getLayoutId(int itemType) {
                // Turns an enum ordinal (0 or 1) into a layout; any other type gives 0, but
                // getItemViewType only ever returns these two ordinals.
                return itemType == ITEM_TYPE.ITEM_TYPE_NO_DEAL.ordinal() ? R.layout.adapter_hotel_order_no_deal :
                        itemType == ITEM_TYPE.ITEM_TYPE_HAD_DEAL.ordinal() ? R.layout.adapter_hotel_order_had_deal : 0;
            }
        });
    }

    @Override
    public void convert(final BaseViewHolder holder, HotelOrderBean hotelOrderBean, int position) {
        // This repeats the status test from getItemViewType, so each branch binds the views of the
        // layout that was inflated for that same status.
        if (hotelOrderBean.getStatus() == 0) {
            holder.setText(R.id.tvUserName, hotelOrderBean.getBuyerName());
            holder.setImageCircleLoader(R.id.ivUserHead, hotelOrderBean.getAvatar());
            holder.setText(R.id.tvTime, DateUtil.stampToDate(hotelOrderBean.getCreateTime()));
            if (!TextUtils.isEmpty(hotelOrderBean.getHotelAtarva())) {
                // Only the first comma-separated path is loaded: "a.jpg,b.jpg" loads "a.jpg".
                holder.setImageLoader(R.id.ivBed, hotelOrderBean.getHotelAtarva().split(",")[0]);
            } else {
                // No path clears the image a recycled row showed, and any load on its way to it.
                holder.setImageLoader(R.id.ivBed, "");
                ((ImageView) holder.itemView.findViewById(R.id.ivBed)).setImageDrawable(null);
            }
            holder.setText(R.id.tvBedName, hotelOrderBean.getAprtmentName());
            // The sum is appended as it is after the yuan sign, so a sum of 199 shows "￥199"; the
            // count works the same way, so 2 shows "X2".
            holder.setText(R.id.tvPrice, "￥" + hotelOrderBean.getSum());
            holder.setText(R.id.tvBedNumber, "X" + hotelOrderBean.getCount());
            // holder is final so the click reads getAdapterPosition() at click time and gets the
            // row's current place even after items move; the listener receives one less, so
            // adapter position 3 arrives as 2.
            holder.setOnClickListener(R.id.tvReceiveOrder, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mReceiveOrderClickListener != null) {
                        mReceiveOrderClickListener.onReceiveOrderClick(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
            holder.setOnClickListener(R.id.tvConfuseOrder, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mConfuseOrderClickListener != null) {
                        mConfuseOrderClickListener.onConfuseOrderClick(holder.itemView, holder.getAdapterPosition()-1);
                    }
                }
            });
            holder.setOnClickListener(R.id.ivChat, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mChatListener != null) {
                        mChatListener.onChat(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
        } else {
            // Had-deal rows bind no buyer name or avatar: only time, image, name, price, count and
            // the status label.
            holder.setText(R.id.tvTime, DateUtil.stampToDate(hotelOrderBean.getCreateTime()));
            if (!TextUtils.isEmpty(hotelOrderBean.getHotelAtarva())) {
                holder.setImageLoader(R.id.ivBed, hotelOrderBean.getHotelAtarva().split(",")[0]);
            } else {
                // No path clears the image a recycled row showed, and any load on its way to it.
                holder.setImageLoader(R.id.ivBed, "");
                ((ImageView) holder.itemView.findViewById(R.id.ivBed)).setImageDrawable(null);
            }
            holder.setText(R.id.tvBedName, hotelOrderBean.getAprtmentName());
            holder.setText(R.id.tvPrice, "￥" + hotelOrderBean.getSum());
            holder.setText(R.id.tvBedNumber, "X" + hotelOrderBean.getCount());
            // Only statuses 1, 2 and 4 set a label; any other status shows none.
            if (hotelOrderBean.getStatus()==1){
                holder.setText(R.id.tvHadReceive,"已接受预订");
            }else if (hotelOrderBean.getStatus()==2){
                holder.setText(R.id.tvHadReceive,"订单已关闭");
            }else if (hotelOrderBean.getStatus()==4){
                holder.setText(R.id.tvHadReceive,"订单已付款");
            }else {
                holder.setText(R.id.tvHadReceive,"");
            }
            // In had-deal rows, llDetail is the only view given a click handler; it reports the
            // position with the same minus-one shift as the no-deal buttons.
            holder.setOnClickListener(R.id.llDetail, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDetailClickListener != null) {
                        mDetailClickListener.onDetailClick(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
        }
    }

    /**
     * Both item-type callbacks use these ordinals as the view-type ints, so reordering the
     * constants changes the numbers but keeps the two callbacks in step.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_NO_DEAL,
        ITEM_TYPE_HAD_DEAL
    }

    public interface onDetailClickListener {
        void onDetailClick(View view, int position);
    }

    public interface onReceiveOrderClickListener {
        void onReceiveOrderClick(View view, int position);
    }

    public interface onConfuseOrderClickListener {
        void onConfuseOrderClick(View view, int position);
    }

    public interface onChatListener {
        void onChat(View view, int position);
    }
}
