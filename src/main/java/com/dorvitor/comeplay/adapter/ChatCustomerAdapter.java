/*
 * Shows customer-service chat entries in a RecyclerView. Every row gets the same fixed name,
 * greeting text and customer icon, whatever the item. The BannerBean list only sets how many rows
 * appear, and its contents are not read here. Row taps go to an optional listener along with the
 * row view and its current adapter position.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.BannerBean;

import java.util.List;

public class ChatCustomerAdapter extends RecyclerView.Adapter<ChatCustomerAdapter.ChatHolder> {

    private onItemClickListener mItemClickListener;
    private Context mContext;
    private List<BannerBean> mList;
    private LayoutInflater mLayoutInflater;


    public void setOnItemClickListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public ChatCustomerAdapter(Context context, List<BannerBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatHolder(mLayoutInflater.inflate(R.layout.adapter_chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChatHolder holder, int position) {
        // Neither the position nor the list item is used here, so every row binds identical
        // content, including the icon set two lines below.
        holder.tvUserName.setText("客服中心");
        holder.tvChatContent.setText("您好，有什么可以帮到你？");
        holder.ivUserHead.setImageResource(R.mipmap.ic_customer);
        // Each bind attaches a new click listener, which replaces the one a recycled holder
        // carried before. The reported position comes from getAdapterPosition at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows equal the list size, so an empty list shows nothing even though the row content is
        // fixed.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class ChatHolder extends RecyclerView.ViewHolder {

        ImageView ivUserHead;
        TextView tvUserName;
        TextView tvChatContent;
        TextView divider;

        public ChatHolder(View itemView) {
            super(itemView);
            ivUserHead = (ImageView) itemView.findViewById(R.id.ivUserHead);
            tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            tvChatContent = (TextView) itemView.findViewById(R.id.tvChatContent);
            divider = (TextView) itemView.findViewById(R.id.dividerRv);
        }
    }
}
