/*
 * Binds four views of the camera screen into the activity's fields and sends clicks on the
 * shutter, switch-camera and back views to the activity's onViewClicked. Those three click views
 * are not kept in fields, so unbind clears only the four bound fields and the listeners stay on
 * the views. onViewClicked tells the three apart by view id.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class TakePicAty$$ViewBinder<T extends TakePicAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imv_overlay, "field 'imvOverlay'");
    target.imvOverlay = finder.castView(view, R.id.imv_overlay, "field 'imvOverlay'");
    view = finder.findRequiredView(source, R.id.layout_switch, "field 'layoutSwitch'");
    target.layoutSwitch = finder.castView(view, R.id.layout_switch, "field 'layoutSwitch'");
    view = finder.findRequiredView(source, R.id.textireView, "field 'textireView'");
    target.textireView = finder.castView(view, R.id.textireView, "field 'textireView'");
    view = finder.findRequiredView(source, R.id.layout_btm, "field 'layoutBtm'");
    target.layoutBtm = finder.castView(view, R.id.layout_btm, "field 'layoutBtm'");
    // Here the label names the method instead of a field, so a missing id is reported against
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.imv_take_pic, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on the shutter leads to a single takePictures call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_switch_camera, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imvOverlay = null;
    target.layoutSwitch = null;
    target.textireView = null;
    target.layoutBtm = null;
  }
}
