/*
 * Binds Oneactivity's agreement link, privacy link, permission list and confirm button to fields
 * by id. Debounced clicks on the three text views all go to the single onViewClicked(View) method,
 * which tells them apart by view id. unbind nulls all four fields.
 */
package com.ixletra.sunnylife.myactivity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Oneactivity$$ViewBinder<T extends Oneactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yueduxieyi_one, "field 'yueduxieyiOne' and method 'onViewClicked'");
    target.yueduxieyiOne = finder.castView(view, R.id.yueduxieyi_one, "field 'yueduxieyiOne'");
    // The clicked view p0 is passed through, so the switch in onViewClicked can match
    // R.id.yueduxieyi_one, R.id.yinsi_one or R.id.bt_one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi_one, "field 'yinsiOne' and method 'onViewClicked'");
    target.yinsiOne = finder.castView(view, R.id.yinsi_one, "field 'yinsiOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvOne gets no listener here. Its row toggling is set up in Oneactivity.onCreate.
    target.lvOne = finder.castView(finder.findRequiredView(source, R.id.lv_one, "field 'lvOne'"), R.id.lv_one, "field 'lvOne'");
    view = finder.findRequiredView(source, R.id.bt_one, "field 'btOne' and method 'onViewClicked'");
    target.btOne = finder.castView(view, R.id.bt_one, "field 'btOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.yueduxieyiOne = null;
    target.yinsiOne = null;
    target.lvOne = null;
    target.btOne = null;
  }
}
