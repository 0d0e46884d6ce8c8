/*
 * Binds release lines to a single row layout that shows the release time and the name. A tap on
 * the tvPutOn view goes to an optional listener, which gets a position that is one less than the
 * row's current adapter position.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.view.View;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.base.BaseViewHolder;
import com.dorvitor.comeplay.adapter.base.CommonAdapter;
import com.dorvitor.comeplay.bean.ReleaseLineBean;

import java.util.List;

public class PutOffTravelLineAdapter extends CommonAdapter<ReleaseLineBean> {

    private onPutOnClickListener mPutOnClickListener;

    public void setOnPutOnClickListener(onPutOnClickListener listener) {
        mPutOnClickListener = listener;
    }

    public PutOffTravelLineAdapter(Context context, List<ReleaseLineBean> data) {
        super(context, R.layout.adapter_put_off_travel_line ,data);
    }

    @Override
    public void convert(final BaseViewHolder holder, ReleaseLineBean releaseLineBean, int position) {
        // A null release time writes an empty string so a recycled row drops the old time; any
        // other value becomes text through string concatenation.
        if (releaseLineBean.getReleaseTime()==null){
            holder.setText(R.id.tvTime,"");
        }else {
            holder.setText(R.id.tvTime, "" + releaseLineBean.getReleaseTime());
        }
        holder.setText(R.id.tvTitle, releaseLineBean.getName());
        holder.setOnClickListener(R.id.tvPutOn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPutOnClickListener != null) {
                    // The position is read at click time and shifted by one, so adapter position 1
                    // reaches the listener as 0; nothing happens when no listener is set.
                    mPutOnClickListener.onPutOnClick(holder.itemView, holder.getAdapterPosition() - 1);
                }
            }
        });
    }

    public interface onPutOnClickListener {
        void onPutOnClick(View view, int position);
    }
}
