package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Mytongxingjilu$$ViewBinder<T extends Mytongxingjilu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_record, "field 'lvRecord'");
    target.lvRecord = finder.castView(view, R.id.lv_record, "field 'lvRecord'");
    view = finder.findRequiredView(source, R.id.tv_record_empty, "field 'tvRecordEmpty'");
    target.tvRecordEmpty = finder.castView(view, R.id.tv_record_empty, "field 'tvRecordEmpty'");
  }

  @Override public void unbind(T target) {
    target.lvRecord = null;
    target.tvRecordEmpty = null;
  }
}
