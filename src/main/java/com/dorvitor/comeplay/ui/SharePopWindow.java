/*
 * Shows a full-screen share popup with three share buttons whose click listeners come from the
 * caller. The constructor builds the PopupWindow once; onShow places it at the bottom of the
 * anchor's window and onDismiss hides it. The share buttons do not close the popup by themselves,
 * so a caller that wants it closed after sharing must call onDismiss from its own listener.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvitor.comeplay.R;

public class SharePopWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;

    public SharePopWindow(Context c, View.OnClickListener WeChatListener, View.OnClickListener QQListener, View.OnClickListener WeChatZoneListener) {
        this.mContext = c;
        initUI(WeChatListener, QQListener, WeChatZoneListener);
    }

    private void initUI(View.OnClickListener weChatListener, View.OnClickListener QQListener, View.OnClickListener weChatZoneListener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_share, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches and the back key dismiss the popup on older
        // Android versions that require one.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.update();
        RelativeLayout rlBg = (RelativeLayout) contentView.findViewById(R.id.rlBg);
        TextView tvShareWeChat = (TextView) contentView.findViewById(R.id.tvShareWeChat);
        TextView tvShareQQ = (TextView) contentView.findViewById(R.id.tvShareQQ);
        TextView tvShareWeChatZone = (TextView) contentView.findViewById(R.id.tvShareWeChatZone);
        tvShareWeChat.setOnClickListener(weChatListener);
        tvShareQQ.setOnClickListener(QQListener);
        tvShareWeChatZone.setOnClickListener(weChatZoneListener);

        // rlBg is the backdrop, and a tap on it closes the popup. A tap on a share button is
        // consumed by that button and does not reach this handler.
        rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
    }

    public void onShow(View anchor) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void onDismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

}
