/*
 * Binds Myinformation's avatar image and nickname field. Taps on the avatar and on the save button
 * both go to the same onViewClicked, which tells them apart by view id. Each listener turns rapid
 * repeated taps into one call. The save button gets only a listener, so unbind has just two fields
 * to clear.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Myinformation$$ViewBinder<T extends Myinformation> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_info_photo, "field 'ivInfoPhoto' and method 'onViewClicked'");
    target.ivInfoPhoto = finder.castView(view, R.id.iv_info_photo, "field 'ivInfoPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_info_nick, "field 'etInfoNick'");
    target.etInfoNick = finder.castView(view, R.id.et_info_nick, "field 'etInfoNick'");
    view = finder.findRequiredView(source, R.id.btn_info_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivInfoPhoto = null;
    target.etInfoNick = null;
  }
}
