/*
 * Lists RoomBean items in a RecyclerView with two row layouts chosen by each room's status. The
 * put-on layout has tvEdit and tvPutOff buttons, and the put-off layout has tvEdit and tvPutOn.
 * The IMultiItemTypeSupport passed to the base class maps a room to a view type and that type to a
 * layout. convert then binds the buttons that layout contains. Each button forwards the row view
 * and an index one below the adapter position to its own optional listener.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.view.View;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.base.BaseViewHolder;
import com.dorvitor.comeplay.adapter.base.IMultiItemTypeSupport;
import com.dorvitor.comeplay.adapter.base.MultiItemCommonAdapter;
import com.dorvitor.comeplay.bean.RoomBean;

import java.util.List;

public class HotelManageAdapter extends MultiItemCommonAdapter<RoomBean> {

    private onPutOffClickListener mPutOffClickListener;
    private onPutOnClickListener mPutOnClickListener;
    private onEditClickListener mEditClickListener;

    /**
     * The ordinals act as view type ids, ITEM_TYPE_PUT_ON as 0 and ITEM_TYPE_PUT_OFF as 1, so
     * reordering the constants changes those ids.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_PUT_ON,
        ITEM_TYPE_PUT_OFF
    }

    public void setOnPutOffClickListener(onPutOffClickListener listener) {
        mPutOffClickListener = listener;
    }

    public void setOnPutOnClickListener(onPutOnClickListener listener) {
        mPutOnClickListener = listener;
    }

    public void setOnEditClickListener(onEditClickListener listener) {
        mEditClickListener = listener;
    }

    public interface onPutOffClickListener {

        void onPutOffClick(View view, int position);
    }

    public interface onPutOnClickListener {

        void onPutOnClick(View view, int position);
    }

    public interface onEditClickListener {

        void onEditClick(View view, int position);
    }

    public HotelManageAdapter(Context context, List<RoomBean> data) {
        super(context, data, new IMultiItemTypeSupport<RoomBean>() {

            @Override
            public int getItemViewType(int position, RoomBean roomBean) {
                // A room whose status is true gets type 0, and one whose status is false gets type
                // 1.
                return roomBean.isStatus() ? ITEM_TYPE.ITEM_TYPE_PUT_ON.ordinal() : ITEM_TYPE.ITEM_TYPE_PUT_OFF.ordinal();
            }

            @Override
            public int getLayoutId(int itemType) {
                // Type 0 selects adapter_hotel_manage_put_on, and any other type falls through to
                // adapter_hotel_manage_put_off.
                return itemType == ITEM_TYPE.ITEM_TYPE_PUT_ON.ordinal() ? R.layout.adapter_hotel_manage_put_on : R.layout.adapter_hotel_manage_put_off;
            }
        });
    }

    @Override
    public void convert(final BaseViewHolder holder, RoomBean roomBean, int position) {
        // Branches on the same status that chose the layout. So tvPutOff is only wired in the
        // put-on layout, and tvPutOn only in the put-off one.
        if (roomBean.isStatus()) {
            holder.setText(R.id.tvRoomName, roomBean.getName());
            holder.setText(R.id.tvPrice, "￥" + roomBean.getPrice());
            holder.setOnClickListener(R.id.tvEdit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mEditClickListener != null) {
                        // Reports getAdapterPosition minus one at tap time. For example, a tap on
                        // the row at adapter position 3 reaches the listener as 2.
                        mEditClickListener.onEditClick(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
            holder.setOnClickListener(R.id.tvPutOff, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPutOffClickListener != null) {
                        mPutOffClickListener.onPutOffClick(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
        } else {
            // The put-off branch binds the same name, price and edit handler. Only the second
            // button differs, and it goes to mPutOnClickListener.
            holder.setText(R.id.tvRoomName, roomBean.getName());
            holder.setText(R.id.tvPrice, "￥" + roomBean.getPrice());
            holder.setOnClickListener(R.id.tvEdit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mEditClickListener != null) {
                        mEditClickListener.onEditClick(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
            holder.setOnClickListener(R.id.tvPutOn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPutOnClickListener != null) {
                        // Uses the same minus-one offset as the edit and put-off callbacks, so all
                        // three listeners receive matching indexes for a given row.
                        mPutOnClickListener.onPutOnClick(holder.itemView, holder.getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
