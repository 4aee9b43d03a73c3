/*
 * Binds Myfangchan's status text and action button, and routes button taps to onViewClicked. The
 * debouncing listener turns rapid repeated taps into one call, so one tap opens one screen. unbind
 * clears both fields but leaves the listener on the view.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Myfangchan$$ViewBinder<T extends Myfangchan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fangchan, "field 'tvFangchan'");
    target.tvFangchan = finder.castView(view, R.id.tv_fangchan, "field 'tvFangchan'");
    view = finder.findRequiredView(source, R.id.btn_fangchan, "field 'btnFangchan' and method 'onViewClicked'");
    target.btnFangchan = finder.castView(view, R.id.btn_fangchan, "field 'btnFangchan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvFangchan = null;
    target.btnFangchan = null;
  }
}
