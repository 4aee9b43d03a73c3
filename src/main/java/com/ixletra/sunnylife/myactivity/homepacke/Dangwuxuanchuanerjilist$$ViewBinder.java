/*
 * Looks up the required list view by its id and stores it in the activity's rcvDwxcejl field on
 * bind, then sets that field back to null on unbind.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Dangwuxuanchuanerjilist$$ViewBinder<T extends Dangwuxuanchuanerjilist> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_dwxcejl, "field 'rcvDwxcejl'");
    target.rcvDwxcejl = finder.castView(view, R.id.rcv_dwxcejl, "field 'rcvDwxcejl'");
  }

  @Override public void unbind(T target) {
    target.rcvDwxcejl = null;
  }
}
