/*
 * Lists travel lines in a RecyclerView. Each row shows the style as the title and the name as the
 * line text, and has two tap targets: tvDetail goes to the detail listener and tvShowLineData goes
 * to the show-line listener. Both pass the row's current adapter position, read when the tap
 * happens, and do nothing while their listener is unset.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.TravelLineBean;

import java.util.List;

public class TravelLineAdapter extends RecyclerView.Adapter<TravelLineAdapter.TravelLineHolder> {

    private List<TravelLineBean.LineResponseBeanForh5ListBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Both listener fields are read only inside the click handlers, so their setters can be called
     * before or after binding.
     */
    private onDetailClickListener mDetailClickListener;
    private onShowLineClickListener mShowLineClickListener;

    public void setOnDetailClickListener(onDetailClickListener listener) {
        mDetailClickListener = listener;
    }

    public void setOnShowLineClickListener(onShowLineClickListener listener) {
        mShowLineClickListener = listener;
    }

    public TravelLineAdapter(Context context, List<TravelLineBean.LineResponseBeanForh5ListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public TravelLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TravelLineHolder(mLayoutInflater.inflate(R.layout.adapter_travel_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final TravelLineHolder holder, int position) {
        // getStyle fills tvTitle and getName fills tvLine.
        holder.tvTitle.setText(mList.get(position).getStyle());
        holder.tvLine.setText(mList.get(position).getName());
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailClickListener != null) {
                    // getAdapterPosition() is read at click time and passed without adjustment,
                    // unlike adapters in this package that subtract one.
                    mDetailClickListener.onDetailClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.tvShowLineData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShowLineClickListener != null) {
                    mShowLineClickListener.onShowLineClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches return mList.size(), so mList must not be null.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class TravelLineHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvLine;
        TextView tvShowLineData;
        TextView tvDetail;

        /**
         * The view lookups run once per holder, and every later bind reuses the stored references.
         */
        public TravelLineHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvLine = itemView.findViewById(R.id.tvLine);
            tvShowLineData = itemView.findViewById(R.id.tvShowLineData);
            tvDetail = itemView.findViewById(R.id.tvDetail);
        }
    }

    public interface onDetailClickListener {
        void onDetailClick(View v, int position);
    }

    public interface onShowLineClickListener {
        void onShowLineClick(View v, int position);
    }
}
