/*
 * Fills Sanhuiyike's lvListviewlayout with the recycle_rylinear view, cast to its RecyclerView
 * type, when ButterKnife.bind runs. A missing id throws, and unbind resets the field to null.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Sanhuiyike$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.homepacke.Sanhuiyike> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.recycle_rylinear, "field 'lvListviewlayout'");
    target.lvListviewlayout = finder.castView(view, R.id.recycle_rylinear, "field 'lvListviewlayout'");
  }

  @Override public void unbind(T target) {
    target.lvListviewlayout = null;
  }
}
