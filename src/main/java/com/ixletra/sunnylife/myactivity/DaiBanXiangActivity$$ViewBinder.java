/*
 * Finds the to-do list and the empty-state image in the source view by id and assigns them to the
 * activity's fields. A missing id fails the bind with the given field description.
 */
package com.ixletra.sunnylife.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class DaiBanXiangActivity$$ViewBinder<T extends DaiBanXiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_bxd_all, "field 'rv_bxd_all'");
    target.rv_bxd_all = finder.castView(view, R.id.rv_bxd_all, "field 'rv_bxd_all'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'img_empty'");
    target.img_empty = finder.castView(view, R.id.img_empty, "field 'img_empty'");
  }

  /**
   * Clears both fields so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.rv_bxd_all = null;
    target.img_empty = null;
  }
}
