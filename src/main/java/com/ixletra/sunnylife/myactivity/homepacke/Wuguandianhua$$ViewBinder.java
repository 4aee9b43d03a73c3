/*
 * Binds the Wuguandianhua RecyclerView by id into its field and clears that field on unbind; bind
 * must run before the field is used.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Wuguandianhua$$ViewBinder<T extends Wuguandianhua> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_wgdh, "field 'rcvWgdh'");
    target.rcvWgdh = finder.castView(view, R.id.rcv_wgdh, "field 'rcvWgdh'");
  }

  @Override
  public void unbind(T target) {
    target.rcvWgdh = null;
  }
}
