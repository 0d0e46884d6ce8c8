// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves: a RecyclerView with pull-to-refresh.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows its adapter's items below a refresh header at adapter position 0, so item i of the
 * adapter is at position i + 1. Pulling down while the header is in place (the list at its top)
 * shows the header and calls onRefresh; refreshComplete hides it again.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    /** How far a pull must go to refresh, in dp. */
    private static final int PULL_DP = 60;

    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;
    private boolean mRefreshing;
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** The app always turns loading more off; no footer is shown. */
    public void setLoadingMoreEnabled(boolean enabled) {
    }

    /** The plain header has one look. */
    public void setRefreshProgressStyle(int style) {
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    /**
     * A refresh starts only when the finger lifts more than 60dp below where it went down. The
     * header does not follow the finger, unlike XRecyclerView's, which grows as it is pulled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && ev.getY() - mDownY > PULL_DP * getResources().getDisplayMetrics().density
                && findViewHolderForAdapterPosition(0) != null && !mRefreshing && mLoadingListener != null) {
            setRefreshing(true);
            mLoadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setRefreshing(boolean refreshing) {
        if (mRefreshing != refreshing) {
            mRefreshing = refreshing;
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemChanged(0);
            }
        }
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    /** The header, then the app's adapter shifted by one. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> mAdapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : mAdapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_HEADER) {
                return mAdapter.onCreateViewHolder(parent, viewType);
            }
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            header.setText("正在刷新...");
            return new ViewHolder(header) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0) {
                mAdapter.onBindViewHolder(holder, position - 1);
            } else {
                // Hidden (no height) unless refreshing.
                holder.itemView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        mRefreshing ? ViewGroup.LayoutParams.WRAP_CONTENT : 0));
            }
        }
    }
}
