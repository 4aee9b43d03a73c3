/*
 * Fills the fragment's rv_bxd_all and img_empty fields from the inflated view. bind uses
 * findRequiredView, which fails with the quoted field name when an id is missing, then castView to
 * the field type; unbind nulls both so no view is held afterwards.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class XunGengRenWuJinXinZhongFragment$$ViewBinder<T extends XunGengRenWuJinXinZhongFragment> implements ButterKnife.ViewBinder<T> {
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
