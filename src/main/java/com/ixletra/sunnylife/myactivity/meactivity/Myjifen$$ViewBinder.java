/*
 * Binds Myjifen's tab strip and pager, fails with the quoted description if either id is missing
 * from the layout, and clears both fields on unbind.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Myjifen$$ViewBinder<T extends Myjifen> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_myjifen, "field 'tabMyjifen'");
    target.tabMyjifen = finder.castView(view, R.id.tab_myjifen, "field 'tabMyjifen'");
    view = finder.findRequiredView(source, R.id.vp_myjifen, "field 'vpMyjifen'");
    target.vpMyjifen = finder.castView(view, R.id.vp_myjifen, "field 'vpMyjifen'");
  }

  @Override public void unbind(T target) {
    target.tabMyjifen = null;
    target.vpMyjifen = null;
  }
}
