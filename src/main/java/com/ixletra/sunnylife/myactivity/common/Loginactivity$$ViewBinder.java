/*
 * Binds the phone and password inputs to Loginactivity fields and wires the login button to the
 * no-argument onViewClicked through a debouncing listener. The button is not kept in a field, so
 * unbind clears only the two inputs.
 */
package com.ixletra.sunnylife.myactivity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Loginactivity$$ViewBinder<T extends Loginactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone_login, "field 'etPhoneLogin'");
    target.etPhoneLogin = finder.castView(view, R.id.et_phone_login, "field 'etPhoneLogin'");
    view = finder.findRequiredView(source, R.id.et_password_login, "field 'etPasswordLogin'");
    target.etPasswordLogin = finder.castView(view, R.id.et_password_login, "field 'etPasswordLogin'");
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    // The debouncing listener drops further taps until the main thread re-enables it, so a fast
    // double tap starts only one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The click listener stays on the button; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.etPhoneLogin = null;
    target.etPasswordLogin = null;
  }
}
