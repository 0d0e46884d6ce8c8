/*
 * Builds a confirmation dialog with a title and OK and cancel buttons, without showing it. The
 * caller's listeners are attached as given, and nothing here dismisses the dialog on either click,
 * so those listeners must do it. canCancel decides whether the back key can close it.
 */
package com.dorvitor.comeplay.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.comeplay.R;

public class OkCancelDialog {

    public static Dialog createDialog(Context context, boolean canCancel, String title, View.OnClickListener okListener, View.OnClickListener cancleListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ok_cancel, null);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvOk = (TextView) contentView.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(okListener);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(cancleListener);
        //绑定
        Dialog updateDialog = new Dialog(context, R.style.dialog_reserve_room);
        updateDialog.getWindow().setContentView(contentView);
        updateDialog.setCancelable(canCancel);
        return updateDialog;
    }
}
