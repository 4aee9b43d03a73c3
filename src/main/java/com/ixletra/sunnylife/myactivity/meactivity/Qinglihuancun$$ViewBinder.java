/*
 * Binds Qinglihuancun's cache-size label and sends taps on the clear button to onViewClicked,
 * turning rapid repeated taps into one call. The button itself is not stored, so unbind clears
 * only the label field.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Qinglihuancun$$ViewBinder<T extends Qinglihuancun> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.btn_qingli, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvCacheSize = null;
  }
}
