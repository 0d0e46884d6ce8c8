/*
 * Shows a full-screen photo-action popup with album, delete and cancel entries. The caller
 * supplies the album and delete listeners, which do not close the popup themselves; cancel closes
 * it through onDismiss.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvitor.comeplay.R;

public class TakePhotoPopWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;

    public TakePhotoPopWindow(Context c, View.OnClickListener photoAlbumListener, View.OnClickListener deleteAlbumListener) {
        this.mContext = c;
        initUI(photoAlbumListener, deleteAlbumListener);
    }

    /**
     * This method is public, so it can be called again. Each call builds a new PopupWindow and
     * replaces mPopupWindow, after which onShow and onDismiss act only on the new one.
     */
    public void initUI(View.OnClickListener photoAlbumListener, View.OnClickListener deleteAlbumListener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_take_photo, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The background drawable lets outside touches and the back key close the popup on older
        // Android versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.update();
        TextView photoAlbum = (TextView) contentView.findViewById(R.id.tvPhotoAlbum);
        TextView deletePhoto = (TextView) contentView.findViewById(R.id.tvDelete);
        TextView cancelPhoto = (TextView) contentView.findViewById(R.id.tvCancel);
        photoAlbum.setOnClickListener(photoAlbumListener);
        deletePhoto.setOnClickListener(deleteAlbumListener);
        cancelPhoto.setOnClickListener(new View.OnClickListener() {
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
        // Checking isShowing means a call while the popup is already hidden has no effect.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

}
