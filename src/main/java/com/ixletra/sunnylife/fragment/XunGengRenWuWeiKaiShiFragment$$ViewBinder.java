/*
 * Fills the fragment's rv_bxd_all and img_empty fields from the inflated view. bind finds each id
 * with findRequiredView, which fails naming the field if it is absent, and castView converts it;
 * unbind sets both fields back to null.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class XunGengRenWuWeiKaiShiFragment$$ViewBinder<T extends XunGengRenWuWeiKaiShiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_bxd_all, "field 'rv_bxd_all'");
    target.rv_bxd_all = finder.castView(view, R.id.rv_bxd_all, "field 'rv_bxd_all'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'img_empty'");
    target.img_empty = finder.castView(view, R.id.img_empty, "field 'img_empty'");
  }

  @Override
  public void unbind(T target) {
    target.rv_bxd_all = null;
    target.img_empty = null;
  }
}
