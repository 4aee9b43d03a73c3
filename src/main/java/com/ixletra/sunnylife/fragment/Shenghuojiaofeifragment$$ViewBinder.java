/*
 * Binds the fragment's RecyclerView field to the rcv_shjf view after inflation and clears it on
 * unbind.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Shenghuojiaofeifragment$$ViewBinder<T extends Shenghuojiaofeifragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no such id; the string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rcv_shjf, "field 'rcvShjf'");
    target.rcvShjf = finder.castView(view, R.id.rcv_shjf, "field 'rcvShjf'");
  }

  @Override public void unbind(T target) {
    target.rcvShjf = null;
  }
}
