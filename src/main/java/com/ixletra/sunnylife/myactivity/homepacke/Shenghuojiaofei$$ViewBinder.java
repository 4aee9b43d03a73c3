/*
 * Binds the Shenghuojiaofei screen's tab icons, labels and containers, and its fragment container,
 * by resource id into the activity's package-visible fields. It also sends clicks on the three tab
 * containers to the activity's onViewClicked. bind must run before the activity reads any of these
 * fields, and unbind clears every one of them.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Shenghuojiaofei$$ViewBinder<T extends Shenghuojiaofei> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the inflated
    // layout, so a renamed id fails at bind time rather than as a later NullPointerException.
    view = finder.findRequiredView(source, R.id.daifukuaniv_shjf, "field 'daifukuanivShjf'");
    target.daifukuanivShjf = finder.castView(view, R.id.daifukuaniv_shjf, "field 'daifukuanivShjf'");
    view = finder.findRequiredView(source, R.id.daifukuantv_shjf, "field 'daifukuantvShjf'");
    target.daifukuantvShjf = finder.castView(view, R.id.daifukuantv_shjf, "field 'daifukuantvShjf'");
    // The description also names onViewClicked because this container's view gets a click listener
    // below.
    view = finder.findRequiredView(source, R.id.daifukuantab_shjf, "field 'daifukuantabShjf' and method 'onViewClicked'");
    target.daifukuantabShjf = finder.castView(view, R.id.daifukuantab_shjf, "field 'daifukuantabShjf'");
    // The debouncing listener drops a tap that comes while an earlier click is still being
    // handled, so a fast double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yiwanchengiv_shjf, "field 'yiwanchengivShjf'");
    target.yiwanchengivShjf = finder.castView(view, R.id.yiwanchengiv_shjf, "field 'yiwanchengivShjf'");
    view = finder.findRequiredView(source, R.id.yiwanchengtv_shjf, "field 'yiwanchengtvShjf'");
    target.yiwanchengtvShjf = finder.castView(view, R.id.yiwanchengtv_shjf, "field 'yiwanchengtvShjf'");
    view = finder.findRequiredView(source, R.id.yiwanchengtab_shjf, "field 'yiwanchengtabShjf' and method 'onViewClicked'");
    target.yiwanchengtabShjf = finder.castView(view, R.id.yiwanchengtab_shjf, "field 'yiwanchengtabShjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quanbuiv_shjf, "field 'quanbuivShjf'");
    target.quanbuivShjf = finder.castView(view, R.id.quanbuiv_shjf, "field 'quanbuivShjf'");
    view = finder.findRequiredView(source, R.id.quanbutv_shjf, "field 'quanbutvShjf'");
    target.quanbutvShjf = finder.castView(view, R.id.quanbutv_shjf, "field 'quanbutvShjf'");
    view = finder.findRequiredView(source, R.id.quanbutab_shjf, "field 'quanbutabShjf' and method 'onViewClicked'");
    target.quanbutabShjf = finder.castView(view, R.id.quanbutab_shjf, "field 'quanbutabShjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This is the container the activity adds its tab fragments into.
    view = finder.findRequiredView(source, R.id.content_sqjf, "field 'contentSqjf'");
    target.contentSqjf = finder.castView(view, R.id.content_sqjf, "field 'contentSqjf'");
  }

  /**
   * Nulling the references stops the binder's target from holding views after the layout goes
   * away.
   */
  @Override
  public void unbind(T target) {
    target.daifukuanivShjf = null;
    target.daifukuantvShjf = null;
    target.daifukuantabShjf = null;
    target.yiwanchengivShjf = null;
    target.yiwanchengtvShjf = null;
    target.yiwanchengtabShjf = null;
    target.quanbuivShjf = null;
    target.quanbutvShjf = null;
    target.quanbutabShjf = null;
    target.contentSqjf = null;
  }
}
