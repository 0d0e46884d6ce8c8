/*
 * Shows a hotel's room types in a RecyclerView, one row per list entry, with the name, the
 * equipment joined into a single line, the price and a divider that is hidden under the last row.
 * Taps on the room name and on the reserve view both go to the one optional reserve listener,
 * together with the position the row had when it was last bound.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.HotelDetailBean;

import java.util.List;

public class HotelRoomAdapter extends RecyclerView.Adapter<HotelRoomAdapter.RoomHolder> {

    private List<HotelDetailBean.RoomTypeListBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private onReserveListener mOnReserveListener;

    public void setOnReserveListener(onReserveListener listener) {
        mOnReserveListener = listener;
    }

    public HotelRoomAdapter(Context context, List<HotelDetailBean.RoomTypeListBean> data) {
        mData = data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new RoomHolder(mLayoutInflater.inflate(R.layout.recycler_room_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        holder.tvRoomType.setText(mData.get(position).getName());
        // An empty or null equipment string clears tvDes, so a recycled row never keeps the
        // previous room's text.
        if (!TextUtils.isEmpty(mData.get(position).getEquipment())) {
            // The comma-separated list is joined with " | ": "wifi,tv,ac" becomes "wifi | tv |
            // ac", and a single item gets no separator.
            String[] des = mData.get(position).getEquipment().split(",");
            String desString = "";
            for (int i = 0; i < des.length; i++) {
                if (i != des.length - 1) {
                    desString = desString + des[i] + " | ";
                } else {
                    desString = desString + des[i];
                }
            }
            holder.tvDes.setText(desString);
        } else {
            holder.tvDes.setText("");
        }
        holder.tvPrice.setText("¥" + mData.get(position).getPrice());
        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // its previous row left.
        if (position == mData.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Each bind creates new listeners that hold this bind's position, so the reported position
        // changes only when the row is bound again.
        holder.tvRoomType.setOnClickListener(new myClickListener(position));
        holder.tvReserveRoom.setOnClickListener(new myClickListener(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never reached with a null list.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the position from one bind and forwards it, with the tapped view, to
     * mOnReserveListener if one is set.
     */
    private class myClickListener implements View.OnClickListener {

        private int mPosition;

        public myClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View view) {
            if (mOnReserveListener != null) {
                mOnReserveListener.onReserve(view, mPosition);
            }
        }
    }

    class RoomHolder extends RecyclerView.ViewHolder {

        TextView tvRoomType;
        TextView tvDes;
        TextView tvPrice;
        TextView tvReserveRoom;
        TextView divider;

        public RoomHolder(View itemView) {
            super(itemView);
            tvRoomType = itemView.findViewById(R.id.tvRoomType);
            tvDes = itemView.findViewById(R.id.tvDes);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvReserveRoom = itemView.findViewById(R.id.tvReserveRoom);
            divider = itemView.findViewById(R.id.dividerRv);
        }
    }

    public interface onReserveListener {
        void onReserve(View view, int position);
    }
}
