/*
 * Looks up the required community list view by its id, stores it in the activity's rcvQhsq field
 * on bind, and sets it back to null on unbind.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Qiehuanshequacttivity$$ViewBinder<T extends Qiehuanshequacttivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_qhsq, "field 'rcvQhsq'");
    target.rcvQhsq = finder.castView(view, R.id.rcv_qhsq, "field 'rcvQhsq'");
  }

  @Override public void unbind(T target) {
    target.rcvQhsq = null;
  }
}
