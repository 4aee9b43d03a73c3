/*
 * Connects SoftWareSuggestActivity to its layout: bind looks up the suggestion text field and the
 * submit button in source, stores the field on the activity and routes button clicks to
 * onViewClicked, while unbind drops the stored field.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class SoftWareSuggestActivity$$ViewBinder<T extends SoftWareSuggestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_suggest, "field 'etSuggest'");
    target.etSuggest = finder.castView(view, R.id.et_suggest, "field 'etSuggest'");
    view = finder.findRequiredView(source, R.id.btn_suggest, "method 'onViewClicked'");
    // The debouncing listener drops a repeat tap that arrives right after the first, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etSuggest = null;
  }
}
