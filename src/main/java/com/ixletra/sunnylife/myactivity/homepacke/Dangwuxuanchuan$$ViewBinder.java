/*
 * Finds the ListView by id, casts it into Dangwuxuanchuan's field and clears that field on unbind.
 * A missing id fails at bind time.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Dangwuxuanchuan$$ViewBinder<T extends Dangwuxuanchuan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_dwxc, "field 'lvDwxc'");
    target.lvDwxc = finder.castView(view, R.id.lv_dwxc, "field 'lvDwxc'");
  }

  @Override public void unbind(T target) {
    target.lvDwxc = null;
  }
}
