/*
 * Binds the old-password row and the old, new and confirm password fields, and sends taps on the
 * submit button to onViewClicked. The debouncing listener turns rapid repeated taps into one call,
 * so one tap sends one request. The button has no field, so unbind clears only the four views, and
 * any missing id fails binding with the quoted description.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class SetPsw$$ViewBinder<T extends SetPsw> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_old_psw, "field 'llOldPsw'");
    target.llOldPsw = finder.castView(view, R.id.ll_old_psw, "field 'llOldPsw'");
    view = finder.findRequiredView(source, R.id.et_old_psw, "field 'etOldPsw'");
    target.etOldPsw = finder.castView(view, R.id.et_old_psw, "field 'etOldPsw'");
    view = finder.findRequiredView(source, R.id.et_new_psw, "field 'etNewPsw'");
    target.etNewPsw = finder.castView(view, R.id.et_new_psw, "field 'etNewPsw'");
    view = finder.findRequiredView(source, R.id.et_new_psw2, "field 'etNewPsw2'");
    target.etNewPsw2 = finder.castView(view, R.id.et_new_psw2, "field 'etNewPsw2'");
    view = finder.findRequiredView(source, R.id.btn_setpsw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.llOldPsw = null;
    target.etOldPsw = null;
    target.etNewPsw = null;
    target.etNewPsw2 = null;
  }
}
