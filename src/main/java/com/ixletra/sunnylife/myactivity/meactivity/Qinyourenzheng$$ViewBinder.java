/*
 * Binds Qinyourenzheng's relatives list and its empty-message view, and sends taps on the add
 * button to onViewClicked, turning rapid repeated taps into one call. The add button has no field,
 * so unbind clears only the two views. A missing id fails binding with the quoted description.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Qinyourenzheng$$ViewBinder<T extends Qinyourenzheng> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_qinyou, "field 'lvQinyou'");
    target.lvQinyou = finder.castView(view, R.id.lv_qinyou, "field 'lvQinyou'");
    view = finder.findRequiredView(source, R.id.tv_qinyou_empty, "field 'tvQinyouEmpty'");
    target.tvQinyouEmpty = finder.castView(view, R.id.tv_qinyou_empty, "field 'tvQinyouEmpty'");
    view = finder.findRequiredView(source, R.id.btn_add_qinyou, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvQinyou = null;
    target.tvQinyouEmpty = null;
  }
}
