/*
 * Shows a chat list in a RecyclerView, one row per BannerBean. The item's title is the message
 * preview, and its imgUrl is loaded into the head image through ImageLoaderUtils.circleImagePlay.
 * The user name is built from the row position instead of from the data. Row taps go to an
 * optional listener set through setOnItemClickListener.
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
import com.dorvitor.libutil.ImageLoaderUtils;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatHolder> {

    private onItemClickListener mItemClickListener;
    private Context mContext;
    private List<BannerBean> mList;
    private LayoutInflater mLayoutInflater;


    public void setOnItemClickListener(onItemClickListener listener){
        mItemClickListener = listener;
    }

    public interface onItemClickListener{

        void onItemClick(View view, int position);
    }

    public ChatListAdapter(Context context, List<BannerBean> list){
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
        // The name is 用户 followed by the bind position, which starts at 0, so the third row reads
        // 用户2.
        holder.tvUserName.setText("用户" + position);
        holder.tvChatContent.setText(mList.get(position).title);
        // The image is loaded again on every bind, so a recycled holder picks up the imgUrl of the
        // item it now shows.
        ImageLoaderUtils.circleImagePlay(mContext, holder.ivUserHead, mList.get(position).imgUrl);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null){
                    // The position is read when the tap happens, so a row that moved after binding
                    // still reports its current index.
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 for an empty list. A null list throws NullPointerException.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class ChatHolder extends RecyclerView.ViewHolder{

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
