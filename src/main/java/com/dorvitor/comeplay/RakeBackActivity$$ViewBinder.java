/*
 * Looks up the views of RakeBackActivity by resource ID, casts them into the target's fields, and
 * routes back-button clicks to onViewClicked; unbind later clears those fields. Each lookup is
 * required, so a layout missing one of these IDs fails at bind time instead of leaving a null
 * field.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;

public class RakeBackActivity$$ViewBinder<T extends RakeBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llAllContent, "field 'mLlAllContent'");
    target.mLlAllContent = (LinearLayout) finder.castView(view, R.id.llAllContent, "field 'mLlAllContent'");
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'mRlTitle'");
    target.mRlTitle = (RelativeLayout) finder.castView(view, R.id.rlTitle, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'mPdfView'");
    target.mPdfView = (PDFView) finder.castView(view, R.id.pdfView, "field 'mPdfView'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // The debouncing listener filters rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the three field references are dropped; the click listener set on ivBack stays on that
   * view.
   */
  @Override
  public void unbind(T target) {
    target.mLlAllContent = null;
    target.mRlTitle = null;
    target.mPdfView = null;
  }
}
