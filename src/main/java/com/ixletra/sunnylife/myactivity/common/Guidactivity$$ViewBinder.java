/*
 * Wires Guidactivity's views into its fields. bind looks up the skip view, the root layout and the
 * banner by id and casts each to its field type. Clicks on the skip view go to onViewClicked.
 * unbind clears the three fields again.
 */
package com.ixletra.sunnylife.myactivity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Guidactivity$$ViewBinder<T extends Guidactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tiaoguo_spaactivyt, "field 'tiaoguoSpaactivyt' and method 'onViewClicked'");
    target.tiaoguoSpaactivyt = finder.castView(view, R.id.tiaoguo_spaactivyt, "field 'tiaoguoSpaactivyt'");
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a quick double tap on the skip view calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityGuide = finder.castView(finder.findRequiredView(source, R.id.activity_guide, "field 'activityGuide'"), R.id.activity_guide, "field 'activityGuide'");
    target.banner_guide = finder.castView(finder.findRequiredView(source, R.id.banner_guide, "field 'banner_guide'"), R.id.banner_guide, "field 'banner_guide'");
  }

  @Override public void unbind(T target) {
    target.tiaoguoSpaactivyt = null;
    target.activityGuide = null;
    target.banner_guide = null;
  }
}
