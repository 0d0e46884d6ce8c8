/*
 * Connects a TravelLineDetailActivity to its layout: bind stores the content container, title bar
 * and PDF view in the activity's fields and sends clicks on the back and share views to
 * onViewClicked, through a listener that ignores quick repeat clicks. unbind nulls the three
 * fields and leaves the listeners in place.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;

public class TravelLineDetailActivity$$ViewBinder<T extends TravelLineDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is not in source, so all five ids
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.llAllContent, "field 'mLlAllContent'");
    target.mLlAllContent = finder.castView(view, R.id.llAllContent, "field 'mLlAllContent'");
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rlTitle, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'mPdfView'");
    target.mPdfView = finder.castView(view, R.id.pdfView, "field 'mPdfView'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLlAllContent = null;
    target.mRlTitle = null;
    target.mPdfView = null;
  }
}
