/*
 * Adapter that gives rows different layouts per item, asking the supplied IMultiItemTypeSupport
 * for each item's type and each type's layout id. The parent gets -1 as its layout, because the
 * layout is chosen here per view type instead.
 */
package com.dorvitor.comeplay.adapter.base;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvitor.comeplay.R;

import java.util.List;

public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {
    public IMultiItemTypeSupport<T> mIMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> data, IMultiItemTypeSupport<T> iMultiItemTypeSupport) {
        super(context, -1, data);
        mIMultiItemTypeSupport = iMultiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list reports type -1 without asking the type support.
        return mData.size() == 0 ? -1 : mIMultiItemTypeSupport.getItemViewType(position, mData.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Type -1 always gets the no-data layout, so a type support that returns -1 for a real
        // item also gets that layout.
        if (viewType == -1) {
            holder = BaseViewHolder.get(mContext, parent, R.layout.layout_no_data);
        } else {
            holder = BaseViewHolder.get(mContext, parent, mIMultiItemTypeSupport.getLayoutId(viewType));
        }
        return holder;
    }

}
