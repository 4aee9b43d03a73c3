/*
 * Binds the two text inputs and three image slots of Wuyebaoxiu, and sends clicks on the add-photo
 * and submit views to onViewClicked. Both views share one listener, so onViewClicked tells them
 * apart by view id. unbind sets only the five fields back to null and leaves the click listeners
 * on the views.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Wuyebaoxiu$$ViewBinder<T extends Wuyebaoxiu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content_wybx, "field 'etContentWybx'");
    target.etContentWybx = finder.castView(view, R.id.et_content_wybx, "field 'etContentWybx'");
    view = finder.findRequiredView(source, R.id.et_address_wybx, "field 'etAddressWybx'");
    target.etAddressWybx = finder.castView(view, R.id.et_address_wybx, "field 'etAddressWybx'");
    view = finder.findRequiredView(source, R.id.iv1_wybx, "field 'iv1Wybx'");
    target.iv1Wybx = finder.castView(view, R.id.iv1_wybx, "field 'iv1Wybx'");
    view = finder.findRequiredView(source, R.id.iv2_wybx, "field 'iv2Wybx'");
    target.iv2Wybx = finder.castView(view, R.id.iv2_wybx, "field 'iv2Wybx'");
    view = finder.findRequiredView(source, R.id.iv3_wybx, "field 'iv3Wybx'");
    target.iv3Wybx = finder.castView(view, R.id.iv3_wybx, "field 'iv3Wybx'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step after the current click. This stops a rapid double tap from adding photos or submitting
    // twice.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.tv_add_wybx, "method 'onViewClicked'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.bt_commit_wybx, "method 'onViewClicked'");
    view.setOnClickListener(listener);
  }

  @Override public void unbind(T target) {
    target.etContentWybx = null;
    target.etAddressWybx = null;
    target.iv1Wybx = null;
    target.iv2Wybx = null;
    target.iv3Wybx = null;
  }
}
