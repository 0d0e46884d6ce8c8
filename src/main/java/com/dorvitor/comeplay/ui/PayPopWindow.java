/*
 * Shows a full-screen payment popup with the price, room type and room number, and lets the user
 * pick one of two payment rows. Tapping the confirm button reports the choice through
 * OnPayListener. The constructor builds everything at once, and onShow and onDismiss only show or
 * hide that same PopupWindow. The chosen method lives in mPayType, which the two row clicks
 * overwrite and the confirm click reads.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvitor.comeplay.R;

public class PayPopWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * 1 is the WX row and 2 the Ali row; it starts at 1 to match initUI, which draws the WX row as
     * selected.
     */
    private int mPayType = 1;

    public PayPopWindow(Context c, String price, String roomType, String roomNumber) {
        this.mContext = c;
        initUI(price, roomType, roomNumber);
    }

    private void initUI(String price, String roomType, String roomNumber) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_pay, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so outside touches and the back key can close the popup;
        // PopupWindow needs one for that on older Android versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.update();
        TextView tvPrice = (TextView) contentView.findViewById(R.id.tvPrice);
        TextView tvRoomType = (TextView) contentView.findViewById(R.id.tvRoomType);
        TextView tvRoomNumber = (TextView) contentView.findViewById(R.id.tvRoomNumber);
        tvPrice.setText("￥"+price);
        tvRoomType.setText(roomType);
        tvRoomNumber.setText(roomNumber);

        ImageView ivClose = (ImageView) contentView.findViewById(R.id.ivClose);
        LinearLayout llWXPay = (LinearLayout) contentView.findViewById(R.id.llWXPay);
        LinearLayout llAliPay = (LinearLayout) contentView.findViewById(R.id.llAliPay);
        final ImageView ivWXChoice = (ImageView) contentView.findViewById(R.id.ivWXChoice);
        final ImageView ivAliChoice = (ImageView) contentView.findViewById(R.id.ivAliChoice);
        TextView tvSurePay = (TextView) contentView.findViewById(R.id.tvSurePay);
        ivWXChoice.setImageResource(R.mipmap.ic_pay_select);
        ivAliChoice.setImageResource(R.mipmap.ic_pay_no_select);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
        llWXPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWXChoice.setImageResource(R.mipmap.ic_pay_select);
                ivAliChoice.setImageResource(R.mipmap.ic_pay_no_select);
                mPayType = 1;
            }
        });
        llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWXChoice.setImageResource(R.mipmap.ic_pay_no_select);
                ivAliChoice.setImageResource(R.mipmap.ic_pay_select);
                mPayType = 2;
            }
        });
        tvSurePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not close the popup, and setOnPayListener must have been called
                // before this tap because the listener is used directly.
                mOnPayListener.onPay(mPayType);
            }
        });
    }

    private OnPayListener mOnPayListener;

    public interface OnPayListener {
        public void onPay(int payWay);
    }

    public void setOnPayListener(OnPayListener listener) {
        this.mOnPayListener = listener;
    }

    public void onShow(View anchor) {
        if (mPopupWindow != null) {
            // Because the popup is MATCH_PARENT in both directions, placing it at the bottom with
            // zero offsets makes it cover the anchor's window.
            mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void onDismiss() {
        // The isShowing check makes repeat calls harmless, such as a tap on the close icon after a
        // dismiss.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

}
