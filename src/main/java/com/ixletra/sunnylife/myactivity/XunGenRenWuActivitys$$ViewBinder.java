/*
 * Ties the tab strip and the view pager of XunGenRenWuActivitys to its fields by id and clears
 * both fields on unbind.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class XunGenRenWuActivitys$$ViewBinder<T extends XunGenRenWuActivitys> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_xgrw, "field 'tabXgrw'");
    target.tabXgrw = finder.castView(view, R.id.tab_xgrw, "field 'tabXgrw'");
    view = finder.findRequiredView(source, R.id.vp_xgrw, "field 'vpXgrw'");
    // Both views are required, so a layout lacking either id fails here rather than on first use.
    target.vpXgrw = finder.castView(view, R.id.vp_xgrw, "field 'vpXgrw'");
  }

  @Override public void unbind(T target) {
    target.tabXgrw = null;
    target.vpXgrw = null;
  }
}
