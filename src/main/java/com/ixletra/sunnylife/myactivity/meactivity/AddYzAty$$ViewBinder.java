/*
 * Binds the owner form's info container, four text inputs and three image views. It attaches a
 * debouncing click listener to each image and to the submit button, and all of them call
 * onViewClicked. Each image is looked up once and used as both a field and a click target. The
 * submit button is only wired, not stored, so unbind clears the eight fields and leaves the
 * listeners in place.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class AddYzAty$$ViewBinder<T extends AddYzAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_yz_info, "field 'llYzInfo'");
    target.llYzInfo = finder.castView(view, R.id.ll_yz_info, "field 'llYzInfo'");
    view = finder.findRequiredView(source, R.id.et_yz_name, "field 'etYzName'");
    target.etYzName = finder.castView(view, R.id.et_yz_name, "field 'etYzName'");
    view = finder.findRequiredView(source, R.id.et_yz_phone, "field 'etYzPhone'");
    target.etYzPhone = finder.castView(view, R.id.et_yz_phone, "field 'etYzPhone'");
    view = finder.findRequiredView(source, R.id.et_yz_idcard, "field 'etYzIdcard'");
    target.etYzIdcard = finder.castView(view, R.id.et_yz_idcard, "field 'etYzIdcard'");
    view = finder.findRequiredView(source, R.id.et_yz_room, "field 'etYzRoom'");
    target.etYzRoom = finder.castView(view, R.id.et_yz_room, "field 'etYzRoom'");
    // The description names both the field and the method, and findRequiredView uses it only in
    // its error message when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_yz_idcard1, "field 'ivYzIdcard1' and method 'onViewClicked'");
    target.ivYzIdcard1 = finder.castView(view, R.id.iv_yz_idcard1, "field 'ivYzIdcard1'");
    // Each view has its own listener. onViewClicked switches on the view id, so the ids used here
    // must match its cases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yz_idcard2, "field 'ivYzIdcard2' and method 'onViewClicked'");
    target.ivYzIdcard2 = finder.castView(view, R.id.iv_yz_idcard2, "field 'ivYzIdcard2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yz_face, "field 'ivYzFace' and method 'onViewClicked'");
    target.ivYzFace = finder.castView(view, R.id.iv_yz_face, "field 'ivYzFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only one of the four click targets with no field, because the activity never
    // reads the button.
    view = finder.findRequiredView(source, R.id.btn_yz_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llYzInfo = null;
    target.etYzName = null;
    target.etYzPhone = null;
    target.etYzIdcard = null;
    target.etYzRoom = null;
    target.ivYzIdcard1 = null;
    target.ivYzIdcard2 = null;
    target.ivYzFace = null;
  }
}
