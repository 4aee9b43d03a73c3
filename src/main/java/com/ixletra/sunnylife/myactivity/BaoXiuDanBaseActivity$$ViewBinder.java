/*
 * Looks up the tab strip and the pager by id in the given source, casts each to its field type and
 * assigns it to the base activity, then sets both fields back to null on unbind.
 */
package com.ixletra.sunnylife.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class BaoXiuDanBaseActivity$$ViewBinder<T extends BaoXiuDanBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView performs the typed cast, naming
    // the field if the types do not match.
    view = finder.findRequiredView(source, R.id.tab_bao_xiu_dan, "field 'tab_bao_xiu_dan'");
    target.tab_bao_xiu_dan = (TabLayout) finder.castView(view, R.id.tab_bao_xiu_dan, "field 'tab_bao_xiu_dan'");
    view = finder.findRequiredView(source, R.id.vp_bao_xiu_dan, "field 'vp_bao_xiu_dan'");
    target.vp_bao_xiu_dan = (ViewPager) finder.castView(view, R.id.vp_bao_xiu_dan, "field 'vp_bao_xiu_dan'");
  }

  @Override
  public void unbind(T target) {
    // Setting both fields to null drops the activity's references to the bound views.
    target.tab_bao_xiu_dan = null;
    target.vp_bao_xiu_dan = null;
  }
}
