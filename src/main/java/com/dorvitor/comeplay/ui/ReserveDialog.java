/*
 * Builds a room-booking dialog from a RoomOrderBean. It shows the hotel name and info, facility
 * tags and a scrolling image banner taken from comma-separated paths. A room count with minus and
 * plus buttons keeps a running total price, and tapping reserve hands the count and the room id to
 * onSureReserveListener. The listener is held by the instance, so setOnSureReserveListener must be
 * called on the same ReserveDialog before reserve is tapped. The returned Dialog is not shown
 * here.
 */
package com.dorvitor.comeplay.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.RoomOrderBean;
import com.dorvitor.libutil.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 预定房间Dialog
 */
public class ReserveDialog {

    public Dialog createReserveRoomDialog(Context context, boolean canCancel, RoomOrderBean roomOrderBean) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_reservr_room, null);
        TextView tvHotelName = (TextView) contentView.findViewById(R.id.tvHotelName);
        tvHotelName.setText(roomOrderBean.getName());
        TextView tvInfo = (TextView) contentView.findViewById(R.id.tvInfo);
        tvInfo.setText(roomOrderBean.getInfo());
        //初始化设备Tab
        TagFlowLayout flowLayout = (TagFlowLayout) contentView.findViewById(R.id.flowLayout);
        if (!TextUtils.isEmpty(roomOrderBean.getConfigPath())) {
            // String.split drops trailing empty pieces, so "wifi,tv," gives two tags, while an
            // empty piece between commas, as in "wifi,,tv", stays as a blank tag.
            String[] des = roomOrderBean.getConfigPath().split(",");
            List<String> flowData = new ArrayList<>();
            for (int i = 0; i < des.length; i++) {
                flowData.add(des[i]);
            }
            flowLayout.setAdapter(new TagAdapter<String>(flowData) {
                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    // Each tag view is inflated with flowLayout as its parent but not attached, so
                    // its layout parameters are resolved; the adapter returns it for the flow
                    // layout to place.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_text, flowLayout, false);
                    tv.setText(str);
                    return tv;
                }
            });
        }
        //初始化价格
        final TextView tvSumPrice = (TextView) contentView.findViewById(R.id.tvSumPrice);
        tvSumPrice.setText("¥" + roomOrderBean.getPrice());
        //初始化ImageBanner
        OrderRoomImageBanner orderRoomImageBanner = (OrderRoomImageBanner) contentView.findViewById(R.id.orderRoomImageBanner);
        // Without an image path the banner gets no source and no scrolling is started.
        if (!TextUtils.isEmpty(roomOrderBean.getImagePath())) {
            String[] des = roomOrderBean.getImagePath().split(",");
            List<String> banner = new ArrayList<>();
            for (int i = 0; i < des.length; i++) {
                banner.add(des[i]);
            }
            orderRoomImageBanner.setIndicatorStyle(0)//设置指示器样式
                    .setIndicatorSelectorRes(R.mipmap.banner_point_un_select, R.mipmap.banner_point_select)//设置指示器选中与未选中资源
                    .setSource(banner)//设置图片源
                    .startScroll();//开启轮播
        }
        //初始化预定房间数量
        final EditText etRoomNumber = (EditText) contentView.findViewById(R.id.etRoomNumber);
        etRoomNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The total is the unit price times the typed count, rounded half-up to two
                    // places and printed through doubleValue, so trailing zeros drop: price 88.5
                    // and count 3 give 265.50, shown as "￥265.5". An emptied field shows the unit
                    // price.
                    tvSumPrice.setText("￥" + new BigDecimal(roomOrderBean.getPrice()).multiply(new BigDecimal(s.toString())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } else {
                    tvSumPrice.setText("￥" + roomOrderBean.getPrice());
                }
            }
        });
        //减
        ImageView ivReduceRoom = (ImageView) contentView.findViewById(R.id.ivReduceRoom);
        ivReduceRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes "1" with the unit price. Setting the field text also
                // fires the watcher above, so the total is first computed there and then written
                // again here.
                if (!TextUtils.isEmpty(etRoomNumber.getText().toString())) {
                    int num = Integer.valueOf(etRoomNumber.getText().toString());
                    // At 0 the count stays 0 and a toast says it cannot go lower; otherwise it
                    // drops by one, so 2 becomes 1.
                    if (num == 0) {
                        num = 0;
                        etRoomNumber.setText("" + num);
                        ToastUtils.show(context, "不能低于0间");
                    }else{
                        --num;
                        etRoomNumber.setText("" + num);
                    }
                    tvSumPrice.setText("￥" + new BigDecimal(roomOrderBean.getPrice()).multiply(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } else {
                    etRoomNumber.setText("1");
                    tvSumPrice.setText("￥" + roomOrderBean.getPrice());
                }
            }
        });
        //加
        ImageView ivAddRoom = (ImageView) contentView.findViewById(R.id.ivAddRoom);
        ivAddRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etRoomNumber.getText().toString())) {
                    int num = Integer.valueOf(etRoomNumber.getText().toString());
                    // The plus button stops at 999 with a toast; from 998 it reaches 999, and a
                    // further tap leaves it there.
                    if (num == 999) {
                        num = 999;
                        etRoomNumber.setText("999");
                        ToastUtils.show(context, "不能超过999间");
                    }else{
                        num = ++num;
                        etRoomNumber.setText(""+num);
                    }
                    // The total uses the updated num: price 10 and num 4 give 40.00, shown as
                    // "￥40.0".
                    tvSumPrice.setText("￥" + new BigDecimal(roomOrderBean.getPrice()).multiply(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } else {
                    etRoomNumber.setText("1");
                    tvSumPrice.setText("￥" + roomOrderBean.getPrice());
                }
            }
        });
        //点击预定
        TextView tvReserve = (TextView) contentView.findViewById(R.id.tvReserve);
        tvReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is reported as 0 rooms; otherwise the typed text is parsed as an
                // int and sent with the bean's id.
                if (!TextUtils.isEmpty(etRoomNumber.getText().toString())) {
                    mOnSureReserveListener.onSureReserve(Integer.valueOf(etRoomNumber.getText().toString()),roomOrderBean.getId());
                } else {
                    mOnSureReserveListener.onSureReserve(0,roomOrderBean.getId());
                }
            }
        });
        //绑定
        Dialog updateDialog = new Dialog(context, R.style.dialog_reserve_room);
        updateDialog.getWindow().setContentView(contentView);
        updateDialog.setCancelable(canCancel);
        return updateDialog;
    }
    //点击预定回调
    public interface onSureReserveListener {
        /**
         * Called by the reserve button with the room count and the room id taken from the bean.
         */
        public void onSureReserve(int roomNumber, int roomId);
    }
    private onSureReserveListener mOnSureReserveListener;
    public void setOnSureReserveListener(onSureReserveListener listener) {
        this.mOnSureReserveListener = listener;
    }
}
