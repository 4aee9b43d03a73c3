/*
 * Binds the Shequxinwenlist list view and its empty-state text view by id, and clears both
 * references on unbind. bind must run before either field is used.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Shequxinwenlist$$ViewBinder<T extends Shequxinwenlist> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_xnwz, "field 'lvXnwz'");
    target.lvXnwz = finder.castView(view, R.id.lv_xnwz, "field 'lvXnwz'");
    view = finder.findRequiredView(source, R.id.etym, "field 'etym'");
    target.etym = finder.castView(view, R.id.etym, "field 'etym'");
  }

  @Override
  public void unbind(T target) {
    target.lvXnwz = null;
    target.etym = null;
  }
}
