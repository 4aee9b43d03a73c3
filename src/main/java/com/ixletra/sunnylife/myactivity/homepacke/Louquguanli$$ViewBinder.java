/*
 * Looks up the rcv_wy view for Louquguanli, casts it and stores it in rcvWy when ButterKnife.bind
 * runs. unbind sets rcvWy back to null so the activity drops the view reference.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Louquguanli$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.homepacke.Louquguanli> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.rcv_wy, "field 'rcvWy'");
    target.rcvWy = finder.castView(view, R.id.rcv_wy, "field 'rcvWy'");
  }

  @Override public void unbind(T target) {
    target.rcvWy = null;
  }
}
