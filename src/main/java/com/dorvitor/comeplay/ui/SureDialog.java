package com.dorvitor.comeplay.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.comeplay.R;

/**
 * Builds single-button tip dialogs from the dialog_sure layout.
 */
public class SureDialog {

    /**
     * A tip with one button; the button's listener is set as given and does not dismiss the
     * dialog, so callers must do it.
     */
    public static Dialog createSureDialog(Context context, String title, String content, boolean canCancel, String buttonText, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sure, null);
        ((TextView) contentView.findViewById(R.id.tvSureTitle)).setText(title);
        ((TextView) contentView.findViewById(R.id.tvSureContent)).setText(content);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tvSureButton);
        tvSure.setText(buttonText);
        tvSure.setOnClickListener(listener);
        Dialog dialog = new Dialog(context, R.style.dialog_reserve_room);
        dialog.getWindow().setContentView(contentView);
        // When canCancel is false, back does not close the dialog, so the button's listener is the
        // way out.
        dialog.setCancelable(canCancel);
        return dialog;
    }
}
