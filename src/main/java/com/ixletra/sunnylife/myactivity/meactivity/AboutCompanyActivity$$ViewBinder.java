/*
 * Looks up the required WebView by its id, stores it in the activity's wvAbout field on bind, and
 * sets it back to null on unbind.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class AboutCompanyActivity$$ViewBinder<T extends AboutCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_about, "field 'wvAbout'");
    target.wvAbout = finder.castView(view, R.id.wv_about, "field 'wvAbout'");
  }

  @Override public void unbind(T target) {
    target.wvAbout = null;
  }
}
