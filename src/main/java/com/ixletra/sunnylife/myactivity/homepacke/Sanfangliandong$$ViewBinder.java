/*
 * Connects the three entries of Sanfangliandong (dangzuzhijiagou_sfld, faqishenqing_sfld and
 * lianxifangshi_sfld) to its single onViewClicked method. Each entry gets a debouncing listener,
 * so rapid repeat taps are dropped.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Sanfangliandong$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.homepacke.Sanfangliandong> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws when an id is missing from the layout, and names onViewClicked in
    // the message.
    view = finder.findRequiredView(source, R.id.dangzuzhijiagou_sfld, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.faqishenqing_sfld, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lianxifangshi_sfld, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only listeners were attached and no field was set, so unbind has nothing to reset.
   */
  @Override public void unbind(T target) {
  }
}
