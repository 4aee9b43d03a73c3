/*
 * Binds the relative form's info container, three text inputs and the face image, and sends clicks
 * on the face image and the submit button to onViewClicked. The face image is both a field and a
 * click target, so it is looked up once for both uses. unbind sets only the fields back to null.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class AddQyAty$$ViewBinder<T extends AddQyAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_qy_info, "field 'llQyInfo'");
    target.llQyInfo = finder.castView(view, R.id.ll_qy_info, "field 'llQyInfo'");
    view = finder.findRequiredView(source, R.id.et_qy_name, "field 'etQyName'");
    target.etQyName = finder.castView(view, R.id.et_qy_name, "field 'etQyName'");
    view = finder.findRequiredView(source, R.id.et_qy_phone, "field 'etQyPhone'");
    target.etQyPhone = finder.castView(view, R.id.et_qy_phone, "field 'etQyPhone'");
    view = finder.findRequiredView(source, R.id.et_qy_guanxi, "field 'etQyGuanxi'");
    target.etQyGuanxi = finder.castView(view, R.id.et_qy_guanxi, "field 'etQyGuanxi'");
    view = finder.findRequiredView(source, R.id.iv_qy_face, "field 'ivQyFace' and method 'onViewClicked'");
    target.ivQyFace = finder.castView(view, R.id.iv_qy_face, "field 'ivQyFace'");
    // Each clickable view gets its own debouncing listener. Both listeners call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is not stored on the activity, so it is looked up only to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.btn_qy_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llQyInfo = null;
    target.etQyName = null;
    target.etQyPhone = null;
    target.etQyGuanxi = null;
    target.ivQyFace = null;
  }
}
