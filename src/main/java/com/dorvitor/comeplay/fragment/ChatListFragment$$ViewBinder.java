/*
 * ButterKnife view binder: bind looks up the rvChat view from the source and assigns it to the
 * fragment's mRvChat field, and unbind sets that field back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.comeplay.R;

public class ChatListFragment$$ViewBinder<T extends ChatListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the layout has no view with
        // this id.
        view = (View) finder.findRequiredView(source, R.id.rvChat, "field 'mRvChat'");
        target.mRvChat = finder.castView(view, R.id.rvChat, "field 'mRvChat'");
    }

    @Override
    public void unbind(T target) {
        target.mRvChat = null;
    }
}
